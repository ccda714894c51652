package app.news.baidu

import app.media.model.ApiResult
import app.model2.AppConfig
import app.model2.PageInfo
import lib.text.lookup.codec.TextLookup
import app.util.TextParser

 suspend fun BaiduAdLoader.loadHotNews(
    page: Int,
    action: String
 ): ApiResult<List<PageInfo>> {
    var result: ApiResult<List<PageInfo>>?
    val placement = AppConfig.AdSettings.getInstance().currentEntry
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
                    BaiduAdLoader.loadAd(
                        this@loadHotNews,
                        page,
                        appId,
                        BaiduAdLoader.defaultPlacement,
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
    if (result == null) {
        result =
            ApiResult(
                1,
                TextParser.getText(byteArrayOf(), 52)
            )
    }

    return result
}
