package app.router

import android.os.SystemClock

class ElapsedTimer {

    @JvmField
    var lastMarkMillis: Long = 0

    // Returns -1 while no more than [millis] has passed since the last mark;
    // otherwise marks now and returns the elapsed time (0 if never marked).
    fun tryAcquire(millis: Long): Long {
        val elapsedMillis = elapsedMillis

        if (elapsedMillis != -1L && elapsedMillis <= millis) { return -1L }

        markNow()
        return Math.max(elapsedMillis, 0L)
    }

    fun markNow(): Long {
        lastMarkMillis = SystemClock.elapsedRealtime()
        return lastMarkMillis
    }

    val elapsedMillis: Long


        get() {
            val markMillis = lastMarkMillis
            return if (markMillis == 0L) {
                -1L
            } else {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                kotlin.math.abs(markMillis - elapsedRealtime)
            }
        }
}
