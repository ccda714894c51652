/*
 * Click handler that releases the fragment's view model and then logs a click whose decoded name
 * depends on whether selectedType is 0.
 */
package app.dust.ui

import android.view.View
import app.analytics.ClickReporter
import app.util.text.codec.core.StringDecoder

class ActionClickListener(
    private val host: DustFragment
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        host.viewModel().release()
        // Any nonzero selectedType takes the else branch.
        if (host.selectedType == 0) {
            ClickReporter.instance.logClick(StringDecoder.decode(byteArrayOf(), 248))
        } else {
            ClickReporter.instance.logClick(StringDecoder.decode(byteArrayOf(), 17))
        }
    }
}
