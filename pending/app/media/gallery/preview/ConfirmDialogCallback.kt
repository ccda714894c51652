package app.media.gallery.preview

import app.ad.dialog.DialogLauncher
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ConfirmDialogCallback(val fragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == -1) {
            DialogLauncher.show(
                oO0O00o.oO0oOO00(byteArrayOf(), 133),
                fragment.childFragmentManager,
                listener = AppRemovePopupScenes(ConfirmListener(this))
            )
        }
    }
}
