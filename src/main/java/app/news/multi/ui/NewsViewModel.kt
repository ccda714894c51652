/*
 * Keeps the tab list for NewsMultiFragment. loadTab runs repository.loadTabs inside launch and
 * posts the ApiResult to newsList, which the fragment observes. getInstanceFor looks up a
 * channel's PageLifecycle in CacheRegistry by its key.
 */
package app.news.multi.ui

import androidx.lifecycle.MutableLiveData
import app.base.ui.ApiViewModel
import app.image.config.CacheRegistry
import app.media.model.ApiResult
import app.model2.PageLifecycle
import app.model2.StringPair
import app.news.config.NewsConfigConstants
import core.text.StringCodec

class NewsViewModel(val repository: NewsConfigConstants) : ApiViewModel() {

    val newsList: MutableLiveData<ApiResult<List<StringPair>>> = MutableLiveData()

    fun getInstanceFor(channelKey: String): PageLifecycle? {
        return CacheRegistry.getInstance().findConfig(channelKey)
    }

    /**
     * 加载指定页的频道标签
     */
    fun loadTab(pageIndex: Int) {
        launch {
            // postValue is used because it can be called from any thread.
            newsList.postValue(repository.loadTabs(pageIndex))
        }
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 29)
        }
    }
}
