/*
 * Loads a page of hot news for a HotBaiduImpl. It takes the current entry from CacheRegistry and
 * the appId of that entry's holder, then passes the page, the appId, the default placement and the
 * action to HotBaiduImpl.loadAd. If there is no entry, no holder, or the appId is null or empty,
 * it returns an ApiResult with code 1 and looked-up text, and loadAd is not called.
 */
package app.news.baidu

import app.media.model.ApiResult
import app.image.config.CacheRegistry
import app.model2.PageInfo
import lib.text.lookup.codec.TextLookup
import app.util.TextParser

 suspend fun HotBaiduImpl.loadHotNews(
    page: Int,
    action: String
 ): ApiResult<List<PageInfo>> {
    var result: ApiResult<List<PageInfo>>?
    val placement = CacheRegistry.getInstance().getCurrentEntry()
    if (placement == null) {
        result = ApiResult(1, TextLookup.getMsg(byteArrayOf(), 61))
    } else {
        val bot = placement.holder
        if (bot == null) {
            result =
                ApiResult(
                    1,
                    TextParser.getText(byteArrayOf(), 143)
                )
        } else {
            val appId = bot.appId
            if (!appId.isNullOrEmpty()) {
                result =
                    HotBaiduImpl.loadAd(
                        this@loadHotNews,
                        page,
                        appId,
                        HotBaiduImpl.defaultPlacement,
                        15,
                        action
                    )
            } else {
                result =
                    ApiResult(
                        1,
                        TextParser.getText(byteArrayOf(), 53)
                    )
            }
        }
    }
    // If loadAd returned null, this replaces it with a code-1 result, so the function never
    // returns null.
    if (result == null) {
        result =
            ApiResult(
                1,
                TextParser.getText(byteArrayOf(), 52)
            )
    }

    return result
}
