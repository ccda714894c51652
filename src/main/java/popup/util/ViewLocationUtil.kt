/*
 * Computes an anchor view's bounding rectangle: it reads the view's position in its window, wraps
 * that position into the real display's width and height, sizes the rectangle from the view's
 * measured dimensions, then shifts it by offsets given by the caller.
 */
package popup.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

internal object ViewLocationUtil {

    fun getLocationRect(anchorView: View, screenOffsetX: Int, screenOffsetY: Int): Rect {
        val locations = IntArray(2)
        anchorView.getLocationInWindow(locations)

        // Real metrics give the full display size, including areas taken by system bars.
        val displayMetrics = DisplayMetrics()
        (anchorView.context.getSystemService(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 102)) as WindowManager)
            .defaultDisplay.getRealMetrics(displayMetrics)

        val screenWidth = displayMetrics.widthPixels
        val realDisplayMetrics2 = DisplayMetrics()
        (anchorView.context.getSystemService(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 191)) as WindowManager)
            .defaultDisplay.getRealMetrics(realDisplayMetrics2)
        val screenHeight = realDisplayMetrics2.heightPixels

        // 将窗口坐标折算到单个屏幕范围内
        var displayOffsetX = locations[0] % screenWidth
        var displayOffsetY = locations[1] % screenHeight

        // Kotlin's % keeps the dividend's sign, so negative results are raised by one screen size;
        // for example, -100 becomes 980.
        if (displayOffsetX < 0) {
            displayOffsetX += screenWidth
        }
        if (displayOffsetY < 0) {
            displayOffsetY += screenHeight
        }

        // The rectangle uses the measured size, so an unmeasured view yields zero width and
        // height.
        return Rect().apply {
            this.set(
                displayOffsetX, displayOffsetY,
                displayOffsetX + anchorView.measuredWidth,
                displayOffsetY + anchorView.measuredHeight
            )

            // Subtracting the offsets moves the rectangle into the caller's coordinate origin.
            offset(-screenOffsetX, -screenOffsetY)
        }
    }
}
