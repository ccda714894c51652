package app.camera.ui.tabs.pager.dialog

import app.camera.ui.magic.dialog.MagicTipsDialog
import app.camera.ui.magic.dialog.MagicTipsDialog.Companion.withTips

/** Tells how saving the result went. */
class CameraTipDialog : MagicTipsDialog() {
    companion object {
        fun newInstance(message: String, cancel: Boolean) = CameraTipDialog().withTips("", message, cancel)
    }
}
