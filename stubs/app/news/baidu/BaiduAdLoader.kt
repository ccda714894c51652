// Stands in for the hot-news loader over the Baidu content SDK (com.baidu.mobads, not served): without the SDK there
// is no hot list, so loadHot() reports a failed result and the widget shows its empty state.
package app.news.baidu

import app.media.model.ApiResult
import app.model2.PageInfo

class BaiduAdLoader private constructor() {
    companion object {
        val instance: BaiduAdLoader by lazy { BaiduAdLoader() }
    }

    suspend fun loadHot(): ApiResult<MutableList<PageInfo>> = ApiResult(1)
}
