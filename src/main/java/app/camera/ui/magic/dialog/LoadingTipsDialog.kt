package app.camera.ui.magic.dialog

import app.camera.ui.magic.dialog.MagicTipsDialog.Companion.withTips

/** Tells that the effect could not be made of the picture; cancel (-3) leaves the page. */
class LoadingTipsDialog : MagicTipsDialog() {
    companion object {
        fun newInstance(title: String, subTitle: String) = LoadingTipsDialog().withTips(title, subTitle)
    }
}
