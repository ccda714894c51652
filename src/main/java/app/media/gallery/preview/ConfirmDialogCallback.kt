/*
 * Turns a dialog's integer result into a DialogLauncher.loadSession call on the fragment's child
 * fragment manager.
 */
package app.media.gallery.preview

import app.cache.overlay.DialogLauncher
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ConfirmDialogCallback(val fragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        // Only -1 opens the session; any other result does nothing.
        if (result == -1) {
            DialogLauncher.loadSession(
                oO0O00o.oO0oOO00(byteArrayOf(), 133),
                fragment.childFragmentManager,
                EventConsumer<Any>(PlayVisibilityTask(this))::accept
            )
        }
    }
}
