/*
 * Animation listener whose start and end callbacks only dereference the owning fragment's
 * viewModel.
 */
package app.envelopetest.viewmodel

import android.view.animation.Animation

/**
 * 动画监听器
 */
class AnimationCompletionListener(private val owner: EnvelopeTestFragment) : Animation.AnimationListener {
    
    override fun onAnimationStart(animation: Animation) {
        // The !! throws NullPointerException if viewModel is still null here.
        owner.viewModel!!
    }
    
    override fun onAnimationEnd(animation: Animation) {
        owner.viewModel!!
    }
    
    override fun onAnimationRepeat(animation: Animation) {
        // No-op
    }
}
