/*
 * Hands out numeric request codes and attaches them to intents as string extras, drawing from one
 * counter shared process-wide.
 */
package app.notify.request

import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object IntentRequestCodes {

    // Request code counter, seeded from the current time
    @JvmField
    val counter = lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }
    const val limit = 10
    @JvmField
    val pendingKeys = HashSet<String>(32)
    @JvmField
    val pendingQueue = LinkedList<String>()

    fun attachRequestCode(intent: Intent): String {
        // The first call builds the counter, seeding it with the current time modulo 65535;
        // incrementAndGet keeps concurrent callers distinct, so a seed of 1234 gives "1235".
        val code = counter.value.incrementAndGet().toString()
        intent.putExtra(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 177), code)
        return code
    }
}
