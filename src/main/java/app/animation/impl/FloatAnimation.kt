/*
 * Runs a float ValueAnimator and reports its progress as AnimationEvent values posted to the
 * controller's state. Both play and startDelayed replace the animator field with a new animator,
 * configure it, attach listeners and then start it. Each frame becomes an UpdateEvent whose text
 * comes from SliderController, and start and end become StartEvent and EndEvent. pause, resume and
 * cancel act on whichever animator is current.
 */
package app.animation.impl

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import ObserverRegistry.lifecycle.LifecycleOwner
import app.animation.impl.AnimationEvent.*
import ObserverRegistry.channel.ResultChannel
import app.settings.scale.SliderController

class FloatAnimation(
    owner: LifecycleOwner,
    handler: (ResultChannel<AnimationEvent>) -> Unit
): AnimationController(owner, handler) {
    /**
     * Null before the first start and after cancel; the update listener checks it to decide
     * whether to post an event.
     */
    var animator: ValueAnimator? = null

    override fun cancel() {
        animator?.cancel()
        animator = null
    }

    override fun play(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator
            .ofFloat(
                *values
            )
        animator?.duration = duration
        // Listeners are attached before start() so the start callback and the first frames are not
        // missed.
        attachListeners()
        animator?.start()
    }

    fun startDelayed(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        animator = ValueAnimator
            .ofFloat(
                *values
            )
        animator?.duration = duration
        animator?.interpolator = interpolator
        // The delay is set last, but all settings are in place before start(), so they apply to
        // this run.
        animator?.startDelay = startDelay
        attachListeners()
        animator?.start()
    }

    // Forwards formatted values, start and end of the current animator as events
    fun attachListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                // After cancel() has cleared the field, a late frame posts null instead of an
                // UpdateEvent.
                state.post(if(animator != null) UpdateEvent(SliderController.getInstance().formatValue(value)) else null)
            }
        })

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                state.post(StartEvent(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                state.post(EndEvent(animation))
            }

            // Cancel and repeat post nothing here, unlike in ObjectPropertyAnimation.
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }
}
