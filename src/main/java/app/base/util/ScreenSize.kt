package app.base.util

import android.view.Gravity
import androidx.fragment.app.DialogFragment

/** Window settings of the background changer's centred dialogs. */
object ScreenSize {
    fun dialogStyle(): Int = DialogFragment.STYLE_NO_TITLE

    fun dialogGravity(): Int = Gravity.CENTER
}
