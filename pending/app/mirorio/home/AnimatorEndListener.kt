package app.mirorio.home

import android.animation.Animator
import android.view.View
import app.lottery.animation.AnimListener
import app.scratch.ui.MirorioHomeBinding

class AnimatorEndListener(@JvmField val owner: MirorioHomeFragment) : AnimListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val binding = owner.binding as MirorioHomeBinding
        val imageView = binding.layout.imageView
        imageView.visibility = View.INVISIBLE
        if (owner.shouldClickButton) {
            binding.layout.button.performClick()
        }
    }

    override fun update(f: Float) {
    }
}
