package app.dust.ui

import android.view.View
import app.audio.ui.AudioViewModel

class StartClickListener(
    private val host: DustFragment
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        if (host.initialIndex == 1) {
            host.getDustController().stop()
            host.initialIndex = 0
        }
        (host.viewModel as AudioViewModel).headline.value
            .show(0)
    }
}
