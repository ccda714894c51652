package app.vibration.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.util.text.codec.core.StringDecoder

/**
 * An object that provides helper functions for [LottieAnimationView].
 */
object LottieHelper {

    // Decoded once when the object is loaded; the results are not used.
    init {
        StringDecoder.decode(byteArrayOf(), 211)
        StringDecoder.decode(byteArrayOf(), 14)
        StringDecoder.decode(byteArrayOf(), 120)
        StringDecoder.decode(byteArrayOf(), 241)
        StringDecoder.decode(byteArrayOf(), 129)
    }

    /**
     * Cancel the animation of [LottieAnimationView] if it is running.
     *
     * @param view The [LottieAnimationView] to cancel the animation.
     */
    fun cancelAnimation(view: LottieAnimationView) {
        if (view.isAnimating) {
            view.cancelAnimation()
        }
    }

    /**
     * Toggle the animation of [LottieAnimationView] depending on whether its progress is greater than 0.
     *
     * @param view The [LottieAnimationView] to toggle the animation.
     */
    fun toggleAnimation(view: LottieAnimationView) {
        if (view.progress > 0f) {
            view.resumeAnimation()
        } else {
            view.playAnimation()
        }
    }

    /**
     * Show [LottieAnimationView] and set up its animation to repeat from the start.
     *
     * @param view The [LottieAnimationView] to play the animation.
     * @param targetPercentage The animation asset name passed to [LottieAnimationView.setAnimation].
     * @param repeatCount The number of times the animation will repeat.
     * @param onEnd The callback to be triggered when the animation ends.
     */
    fun playAnimation(
        view: LottieAnimationView,
        targetPercentage: String,
        repeatCount: Int,
        onEnd: () -> Unit
    ) {
        view.setVisibility(View.VISIBLE)
        view.setAnimation(targetPercentage)
        view.repeatCount = repeatCount
        view.repeatMode = LottieDrawable.RESTART
        
        val listener = AnimationEndListener(targetPercentage, repeatCount, onEnd)
        // Adds the listener directly to the drawable's animator listener set.
        view.addAnimatorListener(listener)
    }

    private class AnimationEndListener(
        targetPercentage: String,
        repeatCount: Int,
        private val onEnd: () -> Unit
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onEnd()
        }
    }
}
