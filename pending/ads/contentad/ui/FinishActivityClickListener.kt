/*
 * Dialog button handler that stores the current time, logs an event for the fragment, then closes
 * the hosting activity with no transition animation.
 */
package ads.contentad.ui

import android.content.DialogInterface
import app.util.text.codec.core.StringDecoder
import ui.base.BaseActivity
import app.host.HostActivity
import app.storage.MmkvStorage
import app.ui.card.state.CardState

class FinishActivityClickListener(
    @JvmField val fragment: EmptyScreenFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val cardState = CardState
        val currentTimeMillis = System.currentTimeMillis()
        MmkvStorage().saveTimestamp(currentTimeMillis)

        HostActivity.logEvent(
            fragment,
            StringDecoder.decode(byteArrayOf(), 142)
        )

        (fragment.activity as? BaseActivity)?.apply {
            // The safe cast means nothing is finished when the fragment has no activity or it is
            // not a BaseActivity.
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
