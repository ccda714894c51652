/*
 * Click handler that passes its action code and the fragment's context to FeatureFlags.show; code
 * 19 first reports a startup event.
 */
package app.landing.header

import android.view.View
import app.clean.dialog.FeatureFlags
import app.storage2.EventReporter

class ActionClickListener(@JvmField val fragment: LandingHeaderFragment, @JvmField val actionCode: Int?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (actionCode == 19) {
            EventReporter.reportStartup()
        }

        // A null code shows nothing.
        actionCode?.apply {
            FeatureFlags.get().show(fragment.requireContext(), actionCode)
        }
    }
}
