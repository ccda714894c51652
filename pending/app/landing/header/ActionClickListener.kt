package app.landing.header

import android.view.View
import app.main.scenes.clean.dialog.CleanSettings
import app.storage2.EventReporter

class ActionClickListener(@JvmField val fragment: LandingHeaderFragment, @JvmField val actionCode: Int?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (actionCode == 19) {
            EventReporter.reportStartup()
        }

        actionCode?.apply {
            CleanSettings.FeatureFlags.get().show(fragment.requireContext(), actionCode)
        }
    }
}
