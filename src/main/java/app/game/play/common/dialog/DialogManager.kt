package app.game.play.common.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows a page's game dialogs one at a time, handing each one's result to its callback. */
class DialogManager(val owner: Fragment) {
    fun show(dialog: GameDialog, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        if (!owner.isAdded || manager.isStateSaved || manager.findFragmentByTag(tag) != null) return
        dialog.onResult = callback
        dialog.show(manager, tag)
    }
}
