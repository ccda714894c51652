/*
 * Waits for the observed view's next layout, then adds the lottie overlay to the container,
 * anchored to the scratch button. The offsets come from the button's measured width, which is
 * known only after layout.
 */
package app.mirorio.home

import toolkit.view.ext.dimen.dpToPx
import android.view.View
import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding as MirorioHomeBinding

class ButtonLayoutListener(@JvmField val owner: MirorioHomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so the overlay is added once, not on every later layout pass.
        view.removeOnLayoutChangeListener(this)
        val binding = owner.binding as MirorioHomeBinding
        val buttonLayout = binding.content
        // Half the button width minus 40dp. For example, if 40dp is 80px, a 300px-wide button
        // gives 150 - 80 = 70px.
        val verticalOffset = buttonLayout.scratchButton.width / 2 - owner.requireActivity().dpToPx(40)
        val bottomOffsetPx = owner.requireActivity().dpToPx(10)
        val config = owner.lottieConfig.value
        val container = binding.container
        val targetView = buttonLayout.scratchButton
        config.addOverlay(container, targetView, verticalOffset, bottomOffsetPx)
    }
}
