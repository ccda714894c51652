/*
 * Orders ScanResults strongest signal first by comparing the second level with the first. Any
 * other argument, null included, fails the cast.
 */
package app.network.wifi.scan

import android.net.wifi.ScanResult

/** 信号强度：从强到弱 */
class SignalLevelComparator<T> : Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int {
        val level2 = (second as ScanResult).level
        val level1 = (first as ScanResult).level
        return compareValues(level2, level1)
    }
}
