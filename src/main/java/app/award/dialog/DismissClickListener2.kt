/*
 * On click, sends one event through AdViewHost.onEvent and then dismisses the given dialog
 * fragment, so the event is always reported before the dialog closes.
 */
package app.award.dialog

import android.view.View
import androidx.fragment.app.DialogFragment as ClosableDialog

import app.cache.throttle.EventDispatcher as AdViewHost
import app.util.text.codec.core.StringDecoder

class DismissClickListener2(private val dialog: ClosableDialog): android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        AdViewHost.onEvent(StringDecoder.decode(byteArrayOf(), 129))
        dialog.dismiss()
    }

}
