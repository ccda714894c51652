/*
 * Attaches the looping Lottie overlay to the confirm button only after the button has been laid
 * out, then removes itself so it acts once.
 */
package app.popup.scenes.pre

import android.view.View
import app.databinding.PageBinding as PopupScenesPreBinding
import app.util.ui.LottieOverlay

class PopupLayoutChangeListener(
    private val fragment: PopupScenesPreFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so it runs only once; otherwise each later relayout
        // would attach another overlay.
        v.removeOnLayoutChangeListener(this)
        // If the fragment is no longer visible, nothing is attached and animationView is left
        // unchanged.
        if (fragment.isVisible) {
            fragment.animationView = fragment.sceneAnimatorLazy.value.run {
                val binding = fragment.viewBinding() as PopupScenesPreBinding
                LottieOverlay.attachOverlay(
                    la = this,
                    rootLayout = binding.rootLayout,
                    targetBtn = binding.confirmButton,
                    sizeDp = 130f
                )
            }
        }
    }
}
