package app.quavilor.news.scale

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.animation.GuideHelper
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ViewSetupAction(
    val task: CancellableTask,
    val anchorView: View,
    val hostActivity: FragmentActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        // This action itself is passed into HostActivity, not the hostActivity field.
        GuideHelper.showGuide(
            oO0O00o.O0o0o(task),
            anchorView,
            HostActivity(this)
        )
        return true
    }
}
