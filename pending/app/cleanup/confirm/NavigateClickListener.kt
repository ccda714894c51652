/*
 * On click, opens a route whose path is computed at runtime, advances the host's step, records the
 * new step, then dismisses the guide dialog.
 */
package app.cleanup.confirm

import android.view.View
import app.domain.guide.StepRecorder
import com.alibaba.android.arouter.launcher.ARouter

class NavigateClickListener(private val host: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance()
            .build(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 176))
            .navigation()
        // The step is raised before recording, so a step of 2 becomes 3 and 3 is recorded.
        host.step = host.step + 1
        StepRecorder.getInstance().record(host.step)
        host.dismiss()
    }
}
