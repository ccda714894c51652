package app.wallpaper.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Closes the wallpaper-set animation dialog when its animation ends. */
class AnimationListener(private val dialog: WallpaperDialogFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismissAllowingStateLoss()
    }
}
