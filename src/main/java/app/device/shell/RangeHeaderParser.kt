package app.device.shell

import app.antivirus.scenes.data.ProcessKey
import kotlin.math.roundToInt

/** Reads a ping command's answer for a host: reachable (pid 0) with its round-trip time in ms (uid), else pid -1. */
object RangeHeaderParser {
    fun parseRange(host: String, output: String): ProcessKey {
        val key = ProcessKey(host, output)
        val time = Regex("time=([0-9.]+)").find(output)?.groupValues?.get(1)?.toFloatOrNull()
        if (time != null) {
            key.pid = 0
            key.uid = time.roundToInt()
        }
        return key
    }
}
