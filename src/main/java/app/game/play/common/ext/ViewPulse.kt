/*
 * Extension that starts an endless scale pulse on the view and stops it when the lifecycle owner
 * is destroyed.
 */
package app.game.play.common.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Lets the view pulse (grow and shrink) until [owner] is destroyed. */
fun View.startPulse(owner: LifecycleOwner) {
    // Each 1 s cycle goes 1 → 1.1 → 1 on both axes, so a repeat restarts from rest without a jump.
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    )
    animator.duration = 1000L
    animator.repeatCount = ValueAnimator.INFINITE
    animator.start()
    // Without this observer, the infinite animator would outlive its owner.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            animator.cancel()
        }
    })
}
