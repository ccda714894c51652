package lib.module.common.util.display

import android.content.res.Resources

/** Screen size conversions on the display's density. */
object ScreenUtils {
    @JvmStatic fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
    @JvmStatic fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
