/*
 * Turns ad lifecycle events, given as Kind values, into a warning log line, analytics calls keyed
 * by the scene store's card label, and a true signal to the wrapped callback. Confirm also
 * dispatches an event built from that label before calling back. Because Finish calls back too,
 * the callback may receive true more than once, while BeginTrack and Click only report to
 * EventReporter.
 */
package app.scenes.ad.loading

import app.cache.throttle.EventDispatcher
import app.device.shell.AppLog
import app.media.model.AdConsumer
import app.storage2.EventReporter
import net.jalvovia.attribute.Kind
import app.text.format.runtime.AdUtils
import app.text.codec.bytes.decoder.ByteTextDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class AdStateConsumer<T>(
    private val viewModel: ScenesViewModel,
    private val tag: String,
    private val callback: AdConsumer<Boolean>,
) : AdConsumer<Any?> {
    override fun accept(o: Any?) {
        val kind = o as Kind?
        val logTag = oO0O00o.oO0oOO00(byteArrayOf(), 111)
        // decode the inline message prefix
        val bs = byteArrayOf()
        // Walks downward so each byte is XORed with its predecessor before that predecessor
        // changes; byte 0 then gets its own constant.
        for (i1 in 5 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (153 xor bs[0].toInt()).toByte()
        AppLog.logWarning(
            logTag,
            String(bs, Charsets.UTF_8) + oO0O00o.oO0oOO00(byteArrayOf(), 243) + tag + ByteTextDecoder.decode(
                byteArrayOf(),
                235
            ) + kind
        )

        // A null kind, and any kind not matched below, is logged but otherwise ignored.
        if (kind != null) {
            when (kind) {
                Kind.Confirm -> {
                    val cacheKey = viewModel.getSceneStore().cardInfo.label
                    val extra = AdUtils.buildParams(byteArrayOf(), 47, cacheKey).apply { put(oO0O00o.oO0oOO00(byteArrayOf(), 216), cacheKey) }
                    AdUtils.dispatchEvent(byteArrayOf(), 97, EventDispatcher, extra)
                    callback.accept(true)
                }
                Kind.BeginTrack -> EventReporter.logScreen(
                    viewModel.getSceneStore().cardInfo.label
                )
                Kind.Click -> EventReporter.logClick(
                    viewModel.getSceneStore().cardInfo.label
                )
                Kind.Finish -> callback.accept(true)
                else -> {}
            }
        }
    }
}
