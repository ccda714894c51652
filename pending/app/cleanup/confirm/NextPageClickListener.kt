/*
 * On click, raises the host's step by one and records the new value, without navigating or
 * dismissing.
 */
package app.cleanup.confirm

import android.view.View
import app.domain.guide.StepRecorder

class NextPageClickListener(private val host: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.step = host.step + 1
        StepRecorder.getInstance().record(host.step)
    }
}
