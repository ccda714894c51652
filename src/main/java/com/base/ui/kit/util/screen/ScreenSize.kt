package com.base.ui.kit.util.screen

import android.content.res.Resources

/** The screen's size in pixels, as the folder popup reads it. */
object ScreenSize {
    val width: Int get() = Resources.getSystem().displayMetrics.widthPixels

    val height: Int get() = Resources.getSystem().displayMetrics.heightPixels
}
