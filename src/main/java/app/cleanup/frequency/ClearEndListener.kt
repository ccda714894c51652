package app.cleanup.frequency

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs the given block when the search box's closing animation ends. */
class ClearEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
