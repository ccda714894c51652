package lottery.redpacket.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.base.dialog.BaseDialogFragment

/** Shows a page's reward dialogs and hands the code each one closes with to its callback. */
class PhraseDialogPresenter(private val owner: LifecycleOwner) {
    fun showPopup(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        if ((owner as? Fragment)?.isAdded == false || manager.isStateSaved) return
        dialog.showForResult(manager, tag).subscribe { callback(it) }
    }

    fun showDialog(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) =
        showPopup(dialog, manager, tag, callback)

    /** The same, as the scratch home names it. */
    fun show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) =
        showPopup(dialog, manager, tag, callback)
}
