/*
 * Receives the banner loader's result event, logs it through the slot's logger, and turns certain
 * event kinds into a numeric result reported to the slot's adLoader.
 */
package app.ads.banner

import android.widget.FrameLayout
import app.media.model.AdConsumer
import app.web.bridge.WebBridge.WebDrawCallback
import ui.model.TypedValue2

class BannerResultCallback<T>(
    val adUnitId: String,
    val requestId: String,
    val adSlot: WebDrawCallback,
    layout: FrameLayout
) : AdConsumer<Any?> {
    override fun accept(value: Any?) {
        // A value that is not a TypedValue2 throws ClassCastException here.
        val event = value as TypedValue2
        val logger = adSlot.logger()
        // Decodes the log prefix in place
        val bytes = byteArrayOf()
        for (index in 14 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (228 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes) + ':' + event)
        // Only ordinals 3 and 7 report, as 0 and 1, passing the first constructor value (the ad
        // type from BannerLayoutTask); other events are only logged.
        when (event.key.ordinal) {
            3 -> adSlot.adLoader.returnAdResult(adUnitId, 0, requestId)
            7 -> adSlot.adLoader.returnAdResult(adUnitId, 1, requestId)
        }
    }
}
