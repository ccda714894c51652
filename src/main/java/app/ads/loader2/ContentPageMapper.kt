/*
 * Maps an ad slot's SDK info to a provider content page scoped to the request's host activity, for
 * use as an RxJava function.
 */
package app.ads.loader2

import app.news.model.NewsHeader
import app.news.page.ContentPageProvider
import ads.settings.CoverViewModel as AdSlotConfig
import common.text.ByteStringDecoder
import io.reactivex.rxjava3.functions.Function

class ContentPageMapper(
    val request: ContentPageRequest,
    val provider: ContentPageProvider,
) : Function<Any, Any> {

    override fun apply(it: Any): Any {
        // The cast sits outside the try, so an input that is not SdkInfo fails without being
        // wrapped.
        val adSlot = it as AdSlotConfig.SdkInfo
        return try {
            provider.getContentPage(
                request.scope,
                NewsHeader(adSlot.sdkAppid, adSlot.sdkCode, adSlot.promoteId)
            )
        } catch (e: Throwable) {
            // Provider failures are rethrown unchecked, and the original throwable is kept as the
            // cause.
            throw RuntimeException(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    26
                ), e
            )
        }
    }
}
