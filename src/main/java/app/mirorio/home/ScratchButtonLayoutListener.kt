/*
 * Centres the scratch animation over the button after the button's first layout.
 */
package app.mirorio.home

import android.view.View
import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding

/** Once the scratch button is laid out, the scratch animation is centred over it. */
class ScratchButtonLayoutListener(val fragment: MirorioHomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // One-shot: removing the listener first keeps later layouts from moving the animation.
        view.removeOnLayoutChangeListener(this)
        val lottieView = (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.lottieView
        // Example: x 100, width 200, animation width 300 gives 100 + (200 - 300) / 2 = 50, so a
        // wider animation overhangs both sides equally.
        lottieView.x = view.x + (view.width - lottieView.width) / 2f
        lottieView.y = view.y + (view.height - lottieView.height) / 2f
    }
}
