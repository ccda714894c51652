package com.base.ui.kit.util.screen

/** The screen's size in pixels, as the folder popup reads it: the app's [app.framework.ui.core.support.util.ScreenSize]. */
object ScreenSize {
    val width: Int get() = app.framework.ui.core.support.util.ScreenSize.width()

    val height: Int get() = app.framework.ui.core.support.util.ScreenSize.height()
}
