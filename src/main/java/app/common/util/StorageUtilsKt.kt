/*
 * Storage display helpers: one colors a whole string, the other turns external storage block
 * counts from StatFs into a percentage string.
 */
package app.common.util

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

fun colorText(text: String, color: Int): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        append(text)
        // With SPAN_EXCLUSIVE_INCLUSIVE, text appended right after the span also takes the color.
        setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}

// Used share of external storage in percent, truncated to two decimals.
fun getStorageUsage(): String {
    val path = Environment.getExternalStorageDirectory().path
    val stat = StatFs(path)
    val total = stat.blockCount.toLong()
    val available = stat.availableBlocks.toLong()
    val blockSize = stat.blockSize.toDouble()
    // Block size cancels out, leaving 1 - available/total, so 250 free of 1000 blocks gives 75.0.
    val usage = (1 - (available * blockSize) / (total * blockSize)) * 100
    // DOWN truncates, so 75.678 becomes 75.67 and is never rounded up.
    val rounded = BigDecimal(usage).setScale(2, RoundingMode.DOWN).toDouble()
    return "$rounded%"
}
