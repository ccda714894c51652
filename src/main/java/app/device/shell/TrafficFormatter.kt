/*
 * Formats byte counts and speed labels for display, and samples receive throughput. sampleRxSpeed
 * keeps the previous total and time in two volatile fields, so each call measures the interval
 * since the call before it. On the first call both fields are still 0.
 */
package app.device.shell

import android.net.TrafficStats
import app.context.AppGlobals
import app.util.text.codec.core.StringDecoder
import ad.security.strings.cipher.core.StringCipher
import java.util.Locale

internal object TrafficFormatter {

    @Volatile
    private var lastRxBytes = 0L

    @Volatile
    private var lastTimeMillis = 0L

    init {
        StringCipher.decode(byteArrayOf(), 173)
    }

    internal fun formatBytes(bytes: Long): String {
        // Each branch needs a value strictly above its bound, so exactly 1024 bytes stays in the
        // last branch. For example, 1572864 bytes is above 1048576 and is scaled to 1.5 before
        // formatting.
        return if (bytes > 1073741824) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 165),
                bytes / 1024.0f / 1024 / 1024
            )
        } else if (bytes > 1048576) {
            String.format(
                Locale.getDefault(),
                StringCipher.decode(byteArrayOf(), 181),
                bytes / 1024.0f / 1024
            )
        } else if (bytes > 1024) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 21),
                bytes / 1024.0f
            )
        } else {
            String.format(Locale.getDefault(), StringCipher.decode(byteArrayOf(), 163), bytes * 1.0f)
        }
    }

    internal fun sampleRxSpeed(): Long {
        val totalRxBytes = getTotalRxBytes()
        val now = System.currentTimeMillis()
        // 距上次采样以来的每秒字节数
        val speed = (totalRxBytes - lastRxBytes) * 1000.0f / (now - lastTimeMillis)
        AppLog.logWarning(
            StringCipher.decode(byteArrayOf(), 26),
            StringDecoder.decode(byteArrayOf(), 71) + (totalRxBytes - lastRxBytes) +
                StringCipher.decode(byteArrayOf(), 135) + (now - lastTimeMillis) +
                StringDecoder.decode(byteArrayOf(), 74) + speed
        )
        lastTimeMillis = now
        lastRxBytes = totalRxBytes
        return speed.toLong()
    }

    private fun getTotalRxBytes(): Long {
        val uid = AppGlobals.getAppContext().applicationInfo.uid
        // Returns 0 when the call for this app's uid gives -1. Otherwise it returns the receive
        // total for the whole device, not the figure for this uid.
        if (TrafficStats.getUidRxBytes(uid) == -1L) {
            return 0
        }
        return TrafficStats.getTotalRxBytes()
    }

    internal fun formatUnit(speed: Long): String {
        // The bounds are in bytes per second and are checked from highest to lowest: 10485760,
        // 1048576, 524288, 102400 and 1024. Anything not above 1024 gets the last label.
        return if (speed > 10240 * 1024) {
            StringDecoder.decode(byteArrayOf(), 84)
        } else if (speed > 1024 * 1024) {
            StringCipher.decode(byteArrayOf(), 197)
        } else if (speed > 512 * 1024) {
            StringDecoder.decode(byteArrayOf(), 109)
        } else if (speed > 100 * 1024) {
            StringDecoder.decode(byteArrayOf(), 74)
        } else if (speed > 1024) {
            StringDecoder.decode(byteArrayOf(), 250)
        } else {
            StringCipher.decode(byteArrayOf(), 5)
        }
    }
}
