/*
 * Runs a test for each entry of a list and publishes percentage progress and the updated list
 * through two ResultChannels. runTaskOfPosition launches one coroutine per position. Each
 * coroutine calls testNetDelay, which runs a shell command on the IO dispatcher and parses its
 * output into a ProcessKey. When the last task ends, waitAdLoadEnd may hold the final update.
 * Callers must set pendingCount to the number of tasks and set startTime before launching, because
 * completion is detected when pendingCount reaches zero.
 */
package app.envelopetest.viewmodel

import app.antivirus.scenes.data.ProcessKey
import app.antivirus.scenes.data.SortKey
import app.device.shell.CommandRunner
import app.device.shell.RangeHeaderParser
import ObserverRegistry.channel.ResultChannel
import app.ui.binding.base.BaseViewModel
import app.util.support.ScopeUtil
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class EnvelopeTestViewModel : BaseViewModel() {

    val progress = ResultChannel(0)

    val results = ResultChannel<List<SortKey>>()

    /**
     * Count of unfinished tasks; each task decrements it once.
     */
    var pendingCount = 0

    var startTime = 0L


    var adLoaded = false

    var elapsedTime = 0L

    var paused = false

    fun runTaskOfPosition(list: List<SortKey>, position: Int) {
        val total = list.size
        // Example: with total 10 and pendingCount 4, progress is 100 - 40 = 60.
        progress.value = (100f - pendingCount.toFloat() / total * 100f).roundToInt()
        ScopeUtil.launch(this) {
            val packageInfo = list[position]
            // Priority 1 is set before the test runs and is later replaced by 2 or 3 according to
            // the result.
            packageInfo.priority = 1
            packageInfo.refCount = -1
            results.value = list

            val processInfo = testNetDelay(packageInfo.label)
            // A pid of -1 means no result, so refCount stays -1; otherwise refCount takes the uid.
            if (processInfo.pid != -1) {
                packageInfo.priority = 2
                packageInfo.refCount = processInfo.uid
            } else {
                packageInfo.refCount = -1
                packageInfo.priority = 3
            }

            pendingCount--
            if (pendingCount == 0) {
                val nowTime = System.currentTimeMillis()
                elapsedTime = nowTime - startTime
                // The whole test lasts at least 8 s unless the ad finishes loading first
                if (elapsedTime < 8000L) {
                    // Example: if elapsedTime is 3000, the wait lasts up to 5000 ms.
                    val pending = 8000L - elapsedTime
                    waitAdLoadEnd(pending)
                }
            }
            progress.value = (100f - pendingCount.toFloat() / total * 100f).roundToInt()
            results.value = list
        }
    }

    suspend fun testNetDelay(packageName: String): ProcessKey {
        val command = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o000OoOO(
            byteArrayOf(), 48, StringBuilder(), packageName
        )

        val commandResult = withContext(Dispatchers.IO) {
            CommandRunner.execute(command)
        }.let { it?.stdout }

        // Null or empty output is passed to parseRange as an empty string.
        return if (commandResult.isNullOrEmpty()) {
            RangeHeaderParser.parseRange(packageName, "")
        } else {
            RangeHeaderParser.parseRange(packageName, commandResult)
        }
    }

    /**
     * Checks adLoaded every 100 ms and returns true once it is set, or false when max runs out.
     */
    suspend fun waitAdLoadEnd(max: Long) = withTimeoutOrNull(max) {
        while (true) {
            if (adLoaded) {
                return@withTimeoutOrNull true
            }
            delay(100L)
        }
        false
    } ?: false
}
