/*
 * Runs two ObjectAnimators in parallel on one view, each repeating from the start forever, under
 * an AnimatorSet that carries the duration and a decelerate interpolator. Each set callback is
 * forwarded to the base state channel as an AnimationEvent; pause, resume and cancel act on the
 * current set, and cancel also drops the listener and the set.
 */
package app.animation.impl

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import ObserverRegistry.lifecycle.LifecycleOwner
import ObserverRegistry.channel.ResultChannel
import ObserverRegistry.text.codec.TextLookup.StringDecoder

class ParallelRepeatAnimation(owner: LifecycleOwner, block: ResultChannel<AnimationEvent>.() -> Unit) : AnimationController(owner, block) {

    private var animatorSet: AnimatorSet? = null

    /**
     * Each callback wraps its event in animatorSet?.let, so once the set field is null the value
     * posted is null rather than an event.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            this@ParallelRepeatAnimation.state.post(animatorSet?.let { AnimationEvent.RepeatEvent() })
        }

        override fun onAnimationEnd(animation: Animator?) {
            this@ParallelRepeatAnimation.state.post(animatorSet?.let { AnimationEvent.EndEvent(animation) })
        }

        override fun onAnimationCancel(animation: Animator?) {
            this@ParallelRepeatAnimation.state.post(animatorSet?.let { AnimationEvent.Cancel() })
        }

        override fun onAnimationStart(animation: Animator?) {
            this@ParallelRepeatAnimation.state.post(animatorSet?.let { AnimationEvent.StartEvent(animation) })
        }
    }

    override fun play(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()

        // Both animators get the same values; only the property name returned by StringDecoder
        // differs between them.
        val firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 188), *values)
        val secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 148), *values)

        animatorSet?.addListener(listener)

        animatorSet?.duration = duration

        firstAnimator?.repeatCount = ValueAnimator.INFINITE
        firstAnimator?.repeatMode = ValueAnimator.RESTART

        secondAnimator?.repeatCount = ValueAnimator.INFINITE
        secondAnimator?.repeatMode = ValueAnimator.RESTART

        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    /**
     * The set's cancel and end callbacks run inside cancel(), before the field is nulled, so they
     * still post real events.
     */
    override fun cancel() {
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }
}
