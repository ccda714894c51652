package app.ui.animation2

import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.format.runtime.AdUtils
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Utility object for converting between dp and px units.
 */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        val density = AdUtils.getDisplayMetrics(byteArrayOf(), 120, Resources.getSystem()).density
        return (dp * density).roundToInt()
    }

    @JvmStatic
    fun pxToDp(px: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (px / density).roundToInt()
    }

    /**
     * Formats [value] using a pattern built from a decoded prefix and [count].
     */
    @JvmStatic
    fun formatDecimal(value: Float, count: Int): String {
        return String.format(ByteTextDecoder.decode(byteArrayOf(), 226) + count + "", value)
    }
}
