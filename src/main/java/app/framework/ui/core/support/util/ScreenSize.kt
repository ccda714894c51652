package app.framework.ui.core.support.util

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenSize {
    fun width(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun height(): Int = Resources.getSystem().displayMetrics.heightPixels
}
