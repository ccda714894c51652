/*
 * Acts as a blank spacer view that reserves room for the status bar. Its width follows the
 * parent's measure spec. Its height comes from a system dimension resource looked up by name,
 * rescaled by the density ratio when the app's resources give a larger value. It measures 0 high
 * if the resource is missing.
 */
package app.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import app.util.text.codec.core.StringDecoder
import kotlin.math.roundToInt
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the spec size for AT_MOST and EXACTLY, and `suggestedMinimumWidth` only for
        // UNSPECIFIED.
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        var height = 0

        // FakeStatusBar
        val context = context
        try {
            // `getIdentifier` returns 0 when no resource matches, hence the `> 0` check.
            val identifier = Resources.getSystem().getIdentifier(
                oO0O00o.oO0oOO00(byteArrayOf(), 232),
                oO0O00o.oO0oOO00(byteArrayOf(), 152),
                StringDecoder.decode(byteArrayOf(), 28)
            )
            if (identifier > 0) {
                val systemStatusBarHeight = context.resources.getDimensionPixelSize(identifier)
                val defaultStatusBarHeight =
                    Resources.getSystem().getDimensionPixelSize(identifier)
                // When the system value is at least the app's, it is used as is.
                if (defaultStatusBarHeight >= systemStatusBarHeight) {
                    height = defaultStatusBarHeight
                } else {
                    val systemDisplayDensity = context.resources.displayMetrics.density
                    val defaultDisplayDensity = Resources.getSystem().displayMetrics.density

                    // Example: an app value of 72 px at density 3.0, with system density 2.0,
                    // gives 72 × 2.0 / 3.0 = 48 px.
                    val rescaledStatusBarHeight =
                        (systemStatusBarHeight * defaultDisplayDensity / systemDisplayDensity).roundToInt()

                    height = rescaledStatusBarHeight
                }
            }
        } catch (e: Resources.NotFoundException) {
            // The height stays 0 when the dimension cannot be found
        }
        setMeasuredDimension(width, height)
    }
}
