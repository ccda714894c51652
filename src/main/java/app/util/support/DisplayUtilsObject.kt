package app.util.support

/** [dpToPx] (DisplayUtils.kt) under the object name its callers use. */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = app.util.support.dpToPx(dp)
}
