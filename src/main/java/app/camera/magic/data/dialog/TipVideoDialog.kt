package app.camera.magic.data.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The magic camera's tip dialog, shown over the home by [showDialog]. */
class TipVideoDialog : DialogFragment() {
    fun showDialog(manager: FragmentManager, tag: String) {
        show(manager, tag)
    }
}
