/*
 * Handles an ad result by logging it, deriving shouldRestore from it, and checking the view
 * model's adLoaded state to decide whether to resume the waiting coroutine now or defer.
 */
package app.scenes.ad.loading

import app.device.shell.AppLog
import app.scenes.ScenesActivity
import app.media.model.AdConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.text.format.runtime.AdUtils
import app.text.codec.bytes.decoder.ByteTextDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class AdResultConsumer(
    private val owner: ScenesActivity,
    private val continuation: Continuation<Any?>
) : AdConsumer<Any?> {
    override fun accept(o: Any?) {
        val b = o as Boolean?
        AppLog.logInfo(
            oO0O00o.oO0oOO00(byteArrayOf(), 48),
            ByteTextDecoder.decode(byteArrayOf(), 14) + b
        )
        val adStatus = owner
        val shouldRestore = AdUtils.toBoolean(byteArrayOf(), 176, b)
        val b1 =
            (adStatus.obtainViewModel() as ScenesViewModel).adLoaded.oo0o0oO()

        // When that state is true, the result is parked on the activity as isReady and
        // shouldRestore, which AdLoadingObserver's consumer checks before resuming; otherwise the
        // caller resumes immediately.
        if (b1 != null && b1) {
            if (b1) {
                adStatus.isReady = true
                adStatus.shouldRestore = shouldRestore
            }
        } else {
            continuation.resume(shouldRestore)

        }
    }
}
