/*
 * Shows the host fragment's back button only once the app bar has scrolled more than 1000 pixels
 * upward.
 */
package app.camera.ui.tabs.pager

import android.view.View
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(val host: MagicCameraHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is negative while scrolling up, so -1000 itself still hides the button.
        if (verticalOffset < -1000) {
            host.binding.backButton.visibility = View.VISIBLE
        } else {
            host.binding.backButton.visibility = View.INVISIBLE
        }
    }

}
