/*
 * Animates a float property of the given view with an ObjectAnimator that uses
 * accelerate-decelerate easing, and reports its lifecycle as AnimationEvent values. One listener
 * object, held in a field, is added to each new animator in play and forwards start, end, cancel
 * and repeat. While the animator field is null it posts null instead of an event.
 */
package app.animation.impl

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import ObserverRegistry.lifecycle.LifecycleOwner
import app.animation.impl.AnimationEvent.*
import ObserverRegistry.channel.ResultChannel

class ObjectPropertyAnimation(
    owner: LifecycleOwner,
    handler: (ResultChannel<AnimationEvent>) -> Unit
): AnimationController(owner, handler) {
    var animator: ObjectAnimator? = null
    var listener :  Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            state.post(if (animator != null) StartEvent(animation) else null)
        }

        override fun onAnimationEnd(animation: Animator) {
            // Detaches the shared listener from the finished animator, so the next play can add it
            // to a new animator without the old one still holding it.
            animator?.removeListener(this)
            state.post(if (animator != null) EndEvent(animation) else null)
        }

        override fun onAnimationCancel(animation: Animator) {
            state.post(if (animator != null) Cancel() else null)
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.post(if (animator != null) RepeatEvent() else null)
        }
    }

    override fun cancel() {
        // This runs before the fields are cleared, so callbacks fired synchronously by cancel()
        // still see a non-null animator and post real events.
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun play(
        view: View,
        duration: Long,
        vararg values: Float
    ) {
        animator = ObjectAnimator.ofFloat(view, o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 8), *values)

        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }
}
