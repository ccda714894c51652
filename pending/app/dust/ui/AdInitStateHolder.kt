/*
 * Returns the dust screen to its idle state when invoked: rebinds the tab with false, hides the
 * container, toggles the tab transition animation and cancels the icon animation.
 */
package app.dust.ui

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import app.databinding.DustBinding
import app.vibration.internal.LottieHelper

/**
 * Rebinds the tab, hides the container and updates the Lottie animations.
 */
internal class AdInitStateHolder(
    private val binding: DustBinding,
    private val tabHolder: TabHolder
) : () -> Unit {

    override fun invoke() {
        tabHolder.bindTab(binding, false)
        binding.llContainer.visibility = View.GONE
        LottieHelper.toggleAnimation(binding.tabTransition)
        LottieHelper.cancelAnimation(binding.lottieIcon)
    }
}
