/*
 * After the watched view's next layout pass, shows the overlay over the page's loadApps layout and
 * debugSettings button, and keeps the returned view as rootView.
 */
package app.scenes.fragment2

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.lifecycle3.databinding.PageBinding
import app.util.ui.LottieOverlay

class LayoutChangeHandler(val host: SceneFragment) : View.OnLayoutChangeListener {

	override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
		// Removed before the visibility check, so this listener never fires again, even when a
		// hidden fragment returns early.
		v.removeOnLayoutChangeListener(this)
		val fragment = host
		if (!fragment.isVisible) return
		val overlay = fragment.viewModel.value as LottieOverlay
		val b = fragment.binding as PageBinding
		val c: ConstraintLayout = b.loadApps
		val d: Button = (fragment.binding as PageBinding).debugSettings
		fragment.rootView = overlay.show(c, d, fill = 130f)
	}
}
