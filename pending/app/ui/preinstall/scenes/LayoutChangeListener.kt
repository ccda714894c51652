/*
 * Starts the fragment's overlay animation on the install button's first layout, for the case where
 * initView found the button not yet laid out.
 */
package app.ui.preinstall.scenes

import android.view.View
import app.databinding.NfFragmentScenesPreAppInstallBinding

class LayoutChangeListener(private val fragment: PreInstallFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Unregistering first makes each registration fire once, so later relayouts do not start
        // more overlays.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.animation = fragment.presenterLazy.value.startLottieOverlay(
                fragment.binding<NfFragmentScenesPreAppInstallBinding>().showBit,
                fragment.binding<NfFragmentScenesPreAppInstallBinding>().actionInstallButton,
                size = 130f
            )
        }
    }

}
