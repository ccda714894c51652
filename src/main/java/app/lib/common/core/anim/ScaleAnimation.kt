/*
 * Extension that scales a view back and forth in an endless loop and cancels the animation when
 * the lifecycle owner is destroyed.
 */
package app.lib.common.core.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Pulses the view's scale between [from] and [to] until [owner] is destroyed. */
fun View.startScaleAnimation(owner: LifecycleOwner, from: Float = 1f, to: Float = 1.1f, duration: Long = 800L) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
    )
    animator.duration = duration
    animator.repeatCount = ValueAnimator.INFINITE
    // REVERSE makes every other run go from to back to from, so with the defaults one full
    // grow-and-shrink takes 1600 ms.
    animator.repeatMode = ValueAnimator.REVERSE
    animator.start()
    // Each call makes its own animator and observer, so two calls on one view run two animators.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
    })
}
