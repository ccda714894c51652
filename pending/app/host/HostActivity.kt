/*
 * Activity whose only added behavior comes on stop: if its config's fragment is visible and is a
 * DelayController, that fragment's delay is stopped.
 */
package app.host

import android.os.Bundle
import ui.base.BaseActivity
import app.base.ui.page.screen.fragment.control.DelayController

class HostActivity : BaseActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onStop() {
		super.onStop()
		val config = this.config
		if (config != null) {
			val fragment = config.fragment
			if (fragment.isVisible && fragment is DelayController) {
				fragment.stopDelay()
			}
		}
	}
}
