/*
 * Listener for the coin animation. When the animation ends, it hides the coin image and, if the
 * fragment's shouldClickButton flag is set, simulates a tap on the scratch button. The start and
 * update hooks do nothing.
 */
package app.mirorio.home

import android.animation.Animator
import android.view.View
import app.lottery.animation.FlyAnimator.AnimListener
import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding as MirorioHomeBinding

class AnimatorEndListener(@JvmField val owner: MirorioHomeFragment) : AnimListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val binding = owner.binding as MirorioHomeBinding
        val imageView = binding.content.coinImage
        // INVISIBLE keeps the image's layout space, so nearby views don't shift.
        imageView.visibility = View.INVISIBLE
        if (owner.shouldClickButton) {
            binding.content.scratchButton.performClick()
        }
    }

    override fun update(f: Float) {
    }
}
