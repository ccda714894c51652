/*
 * Records one moment as server, wall-clock and since-boot milliseconds, and checks whether that
 * record still holds.
 */
package app.openapi.time

import android.os.SystemClock

internal data class OpenTime(
    var serverTime: Long = 0L,
    var localTime: Long = 0L,
    var startTime: Long = 0L,
) {
    fun isValid(): Boolean {
        if(serverTime > 0) {
            return true
        }
        val timeInterval = System.currentTimeMillis() - localTime
        val startInterval = SystemClock.elapsedRealtime() - startTime
        OpenTimeManager.getInstance().debugLog("OpenTime", "check: timeInterval:$timeInterval startInterval:$startInterval")
        // Equal intervals mean no reboot or clock change since the record was made: 5,000 vs 5,400
        // ms passes, 5,000 vs 65,000 fails.
        return Math.abs(timeInterval - startInterval) < 1_000
    }
}
