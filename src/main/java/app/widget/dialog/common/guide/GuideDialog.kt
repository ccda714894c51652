package app.widget.dialog.common.guide

import androidx.fragment.app.FragmentManager
import app.camera.ui.magic.dialog.MagicTipsDialog
import app.camera.ui.magic.dialog.MagicTipsDialog.Companion.withTips

/** A guide with a title; the caller hears when it is closed. */
class GuideDialog : MagicTipsDialog() {
    companion object {
        fun show(title: String, manager: FragmentManager, onDismiss: () -> Unit) {
            if (manager.isStateSaved) return
            GuideDialog().withTips(title, "", false).showForResult(manager, title).subscribe { onDismiss() }
        }
    }
}
