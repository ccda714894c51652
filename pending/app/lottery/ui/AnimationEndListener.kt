package app.lottery.ui

import android.animation.Animator
import android.view.View
import app.lottery.animation.FlyAnimator

internal class AnimationEndListener(private val owner: LotteryDialFragment) : FlyAnimator.AnimListener {
    override fun start(animator: Animator) {}

    override fun update(t: Float) {}

    override fun end(animator: Animator) {
        owner.binding.ivFly.visibility = View.INVISIBLE
        if (owner.isAutoMode()) {
            owner.binding.layoutControls.btnConfirm.performClick()
        }
    }
}
