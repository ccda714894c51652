/*
 * Runs a one-shot timer that calls the abstract onTimeout after a delay, with the pending
 * coroutine held in job. startTimer replaces any earlier timer and cancel stops it.
 */
package app.sdk.action.state

import app.log.logger.info
import app.ads.loader.DefaultTitle
import app.text.codec.bytes.decoder.ByteTextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.text.codec.core.StringDecoder

abstract class TimeoutCallback {
    var job: Job? = null

    abstract fun onTimeout()

    // Restarts the timer: onTimeout() runs on the main thread after ms; a non-positive value only stops the running one.
    fun startTimer(ms: Long) {
        DefaultTitle.info(StringDecoder.decode(byteArrayOf(), 114), ByteTextDecoder.decode(byteArrayOf(), 228) + ms)
        // Cancelling before the range check means a replaced timer that is still waiting in delay
        // does not fire.
        job?.cancel()

        if (ms <= 0L) return

        // Under GlobalScope the timer is tied to no lifecycle; only cancel or a new startTimer
        // stops it.
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(ms)
            DefaultTitle.info(ByteTextDecoder.decode(byteArrayOf(), 185), StringDecoder.decode(byteArrayOf(), 87))
            onTimeout()
        }
    }

    fun cancel() {
        // Returning early means calling cancel with no timer logs nothing.
        if (job == null) return
        DefaultTitle.info(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 201))
        job?.cancel()
        job = null
    }
}
