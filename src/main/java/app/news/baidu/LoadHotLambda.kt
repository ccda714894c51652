/*
 * Loads the hot Baidu feed after checking that the current settings entry, its holder and a
 * non-empty app id all exist; each missing piece returns ApiResult code 1 with its own message.
 * Otherwise loadAd runs with tab id 1, adPlacement and list scene 19, and a null result also
 * becomes code 1.
 */
package app.news.baidu

import app.media.model.ApiResult
import app.model2.PageInfo
import app.image.config.CacheRegistry as AdSettings
import app.text.codec.bytes.decoder.ByteTextDecoder
import lib.text.lookup.codec.TextLookup

suspend fun HotBaiduImpl.loadHot(): ApiResult<List<PageInfo>> {
    val currentEntry = AdSettings.getInstance().getCurrentEntry()
    if (currentEntry == null) {
        return ApiResult(1, TextLookup.StringDecoder.decode(byteArrayOf(), 127))
    }
    val holder = currentEntry.holder
    if (holder == null) {
        return ApiResult(1, TextLookup.StringDecoder.decode(byteArrayOf(), 9))
    }
    val appId = holder.appId
    if (appId.isNullOrEmpty()) {
        return ApiResult(1, TextLookup.StringDecoder.decode(byteArrayOf(), 179))
    }
    return HotBaiduImpl.loadAd(this, 1, appId, HotBaiduImpl.adPlacement, 19, null)
        ?: ApiResult(1, ByteTextDecoder.dryBatch(byteArrayOf(), 233))
}
