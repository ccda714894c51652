package app.camera.ui.tabs.pager.dialog

import app.camera.ui.magic.dialog.MagicTipsDialog
import app.camera.ui.magic.dialog.MagicTipsDialog.Companion.withTips

/** Asks before leaving the effect's result page: confirm stays, cancel leaves it. */
class ExitDialog : MagicTipsDialog() {
    override fun onCancel() {
        super.onCancel()
        activity?.finish()
    }

    companion object {
        fun newInstance(title: String?) = ExitDialog().withTips(title, "")
    }
}
