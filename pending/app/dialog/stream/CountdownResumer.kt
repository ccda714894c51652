/*
 * Runnable that logs an externally updated counter each time it runs, and resumes a waiting
 * Boolean continuation once the count is used up.
 */
package app.dialog.stream

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import app.navigation.PermissionRequester
import app.util.text.codec.core.StringDecoder

class CountdownResumer(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        // log remaining ticks
        val logger = PermissionRequester.createHelper()
        val prefix = StringDecoder.decode(byteArrayOf(), 137)
        logger.log(prefix + counter.get())

        // Nothing is resumed while the count is above zero; at 0 or any negative value the
        // continuation gets true.
        if (counter.get() <= 0) {
            continuation.resumeWith(Result.success(true))
        }
    }
}
