/*
 * Runs a staged sequence of one-shot reports. Each run reads a step index from preferences,
 * reports that step's entry from STATES, records the report time, then stores the next index and
 * asks AliveScheduler for the next run. On step 0 it first compares the time since a clock-source
 * reading with the first delay, and reschedules if that delay has not yet passed. KEY_INDEX is the
 * state that carries progress from one run to the next.
 */
package app.alive.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.alive.common.AliveClock
import com.app.alive.common.EventReporter
import support.text.crypto.codec.ByteCipher
import app.util.log.Logger
import com.base.kit.infra.storage.prefs.PrefStore
import com.google.common.util.concurrent.ListenableFuture
import com.shared.runtime.support.debug.flags.isLogEnabled
import app.util.text.codec.core.StringDecoder
import app.text.format.runtime.AdUtils
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import androidx.concurrent.futures.CallbackToFutureAdapter as FutureAdapter

class AliveWorker2(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    /**
     * These values are built once when the class loads and are shared by every run of the worker.
     */
    companion object {
        @JvmField
        val TAG: String = byteArrayOf().let { bytes ->
            ByteCipher.decodeInPlace(bytes, 143)
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val PREFS_NAME: String = AdUtils.joinDecoded(byteArrayOf(), 23, StringBuilder(), TAG)

        @JvmField
        val KEY_INDEX: String = byteArrayOf().let { AdUtils.decodeToString(it, 228, it, Charsets.UTF_8) }

        @JvmField
        val KEY_TIME: String = byteArrayOf().let { AdUtils.decodeToString(it, 90, it, Charsets.UTF_8) }

        @JvmField
        val DELAYS: LongArray = longArrayOf()

        /**
         * The stored index selects an entry here. Once the index reaches the last entry, the
         * sequence stops advancing.
         */
        @JvmField
        val STATES: Array<String> = arrayOf(
            oO0O00o.oO0oOO00(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 191),
            oO0O00o.oO0oOO00(byteArrayOf(), 53),
            StringDecoder.decode(byteArrayOf(), 139),
            oO0O00o.oO0oOO00(byteArrayOf(), 217),
            oO0O00o.oO0oOO00(byteArrayOf(), 252),
            StringDecoder.decode(byteArrayOf(), 177)
        )

        private fun logger() = Logger.tag(PREFS_NAME)
    }

    override fun startWork(): ListenableFuture<Result> {
        val logger = Logger.tag(PREFS_NAME)
        val bytes = byteArrayOf()
        // Each byte is XORed with the byte before it. The loop walks from the end so that every
        // step still sees its predecessor's unchanged value, and the first byte is then XORed with
        // a fixed key.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (168 xor bytes[0].toInt()).toByte()
        logger.d(TAG + ' ' + String(bytes, Charsets.UTF_8))
        // startWork returns at once while the work runs in a coroutine. The value returned from
        // the lambda only serves as a debug label for the future.
        return FutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                // On the first run nothing is stored yet, so the index starts at 0.
                val index = PrefStore.preferences.getInt(KEY_INDEX, 0)
                PrefStore.getLong(KEY_TIME, 0L)
                if (index == 0) {
                    // If reading the clock or the cast fails, startTime becomes 0. The elapsed
                    // time is then very large, so the early-exit check below does not trigger.
                    val startTime = try {
                        AliveClock.source().read() as Long
                    } catch (e: Exception) {
                        0L
                    }
                    val firstDelay = DELAYS[0]
                    val now = System.currentTimeMillis()
                    // DELAYS holds seconds. For example, with a first delay of 60 and 20 s
                    // elapsed, remain is 20000 − 60000 = −40000, so the worker reschedules in
                    // 40000/1000 + 1 = 41 s. The +1 makes up for integer truncation.
                    val remain = abs(now - startTime) - firstDelay * 1000L
                    // Too early for the first state: reschedule for the remaining seconds
                    if (remain < 0L) {
                        completer.set(Result.success())
                        logger().i(StringDecoder.decode(byteArrayOf(), 226))
                        AliveScheduler.schedule(abs(remain) / 1000L + 1L)
                        return@launch
                    }
                }
                // An index outside STATES ends the chain: the worker completes without reporting
                // or scheduling another run.
                val state = STATES.getOrNull(index)
                if (state == null) {
                    completer.set(Result.success())
                    logger().i(oO0O00o.oO0oOO00(byteArrayOf(), 133) + index + "")
                    return@launch
                }
                EventReporter.report(
                    StringDecoder.decode(byteArrayOf(), 92),
                    mapOf(oO0O00o.oO0oOO00(byteArrayOf(), 97) to state)
                )
                val currentTime = System.currentTimeMillis()
                // KEY_TIME records when the last report happened.
                PrefStore.putLong(KEY_TIME, currentTime)
                val stateLogger = logger()
                val builder = StringBuilder()
                builder.append(TAG)
                AdUtils.appendDecodedInt(byteArrayOf(58, 97), 26, builder, index)
                stateLogger.d(builder.append(oO0O00o.oO0oOO00(byteArrayOf(), 149)).append(state).toString())
                // The future is completed before the next run is scheduled, so this run counts as
                // successful even if the scheduling step fails.
                completer.set(Result.success())
                // Advance to the next state, staying on the last one once reached
                val len = STATES.size
                // With 7 states, index 5 advances to 6. Index 6 would give 7, which is not below
                // 7, so it stays at 6; idx then equals index and no further run is scheduled.
                val idx = (index + 1).takeIf { it < len } ?: STATES.lastIndex
                if (idx != index) {
                    PrefStore.putInt(KEY_INDEX, idx)
                    // The wait until the next step is the gap between the two DELAYS entries, in
                    // seconds.
                    val delay = DELAYS[idx] - DELAYS[index]
                    if (isLogEnabled(1)) {
                        val messageBytes = byteArrayOf()
                        for (i in 12 downTo 1) {
                            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                        }
                        messageBytes[0] = (234 xor messageBytes[0].toInt()).toByte()
                        val calendar = Calendar.getInstance()
                        // Works out the time of the next run, for the log message only.
                        calendar.timeInMillis = 1000L * delay + currentTime
                        val message = String(messageBytes, Charsets.UTF_8) + ' ' + AliveScheduler.formatTime(calendar)
                        Logger.debug(message)
                    }
                    AliveScheduler.schedule(delay)
                }
            }
            TAG
        }
    }
}
