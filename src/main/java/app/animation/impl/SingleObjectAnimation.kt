/*
 * Animates one float property of a view with a single ObjectAnimator, using an
 * accelerate-decelerate interpolator and the given duration, and forwards its callbacks to the
 * base state channel as AnimationEvent values. pause, resume and cancel act on the current
 * animator; cancel also drops the listener and the animator.
 */
package app.animation.impl

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import ObserverRegistry.lifecycle.LifecycleOwner
import ObserverRegistry.channel.ResultChannel
import app.text.codec.bytes.decoder.ByteTextDecoder

class SingleObjectAnimation(
    owner: LifecycleOwner,
    block: ResultChannel<AnimationEvent>.() -> Unit
) : AnimationController(owner, block) {

    private var animator: ObjectAnimator? = null

    /**
     * While the animator field is null, each callback posts null instead of an event.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            this@SingleObjectAnimation.state.post(animator?.let { AnimationEvent.RepeatEvent() })
        }

        override fun onAnimationEnd(animation: Animator?) {
            // The listener detaches itself on end, so it posts nothing for any later run of this
            // same animator.
            animator?.removeListener(this)
            this@SingleObjectAnimation.state.post(animator?.let { AnimationEvent.EndEvent(animation) })
        }

        override fun onAnimationCancel(animation: Animator?) {
            this@SingleObjectAnimation.state.post(animator?.let { AnimationEvent.Cancel() })
        }

        override fun onAnimationStart(animation: Animator?) {
            this@SingleObjectAnimation.state.post(animator?.let { AnimationEvent.StartEvent(animation) })
        }
    }

    override fun play(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofFloat(
            view,
            ByteTextDecoder.decode(byteArrayOf(), 204),
            *values
        )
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

    /**
     * Cancel and end callbacks fire inside cancel(), while the field is still set, so they post
     * real events.
     */
    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }
}
