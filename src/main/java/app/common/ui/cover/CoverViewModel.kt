package app.common.ui.cover

import app.R

/** Theme of the app's bottom dialogs. */
object CoverViewModel {
    fun themeResId(): Int = R.style.BottomDialog
}
