/*
 * When a fly animation ends, hides the dial fragment's arrow and, while auto mode is on, clicks
 * the spin button again, so spins keep chaining without user input.
 */
package app.lottery.ui

import android.animation.Animator
import android.view.View
import app.lottery.animation.FlyAnimator

internal class AnimationEndListener(private val owner: LotteryDialFragment) : FlyAnimator.AnimListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun update(t: Float) {}

    override fun onAnimationEnd(animator: Animator) {
        owner.binding.arrow.visibility = View.INVISIBLE
        if (owner.isAutoMode) {
            // performClick runs the button's own click handler, as a user tap would.
            owner.binding.dial.spinButton.performClick()
        }
    }
}
