package app.mirorio.home

import DimenUtil.ext.context.convert.dpToPx
import android.view.View
import app.scratch.ui.MirorioHomeBinding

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
        view.removeOnLayoutChangeListener(this)
        val binding = owner.binding as MirorioHomeBinding
        val buttonLayout = binding.layout
        val verticalOffset = buttonLayout.button.width / 2 - owner.requireActivity().dpToPx(40)
        val bottomOffsetPx = owner.requireActivity().dpToPx(10)
        val config = owner.lottieConfig.value
        val container = buttonLayout.container
        val targetView = buttonLayout.button
        config.addOverlay(container, targetView, verticalOffset, bottomOffsetPx)
    }
}
