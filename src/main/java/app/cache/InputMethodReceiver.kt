/*
 * Reacts to the result of a soft keyboard request: when the keyboard reports that it is hidden or
 * was already hidden, the receiver toggles the soft input through the system InputMethodManager.
 */
package app.cache

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import lib.text.lookup.codec.TextLookup
import app.base.core.common.di.holder.AppComponentHolder as BaseScanStatusView

class InputMethodReceiver(handler: Handler) : ResultReceiver(handler) {
    public override fun onReceiveResult(
        resultCode: Int,
        resultData: Bundle?,
    ) {
        when (resultCode) {
            // Any other result code is ignored.
            InputMethodManager.RESULT_UNCHANGED_HIDDEN,
            InputMethodManager.RESULT_HIDDEN,
            -> {
                // The cast throws ClassCastException if the service returned is not an
                // InputMethodManager; toggleSoftInput with both flags set to 0 flips the
                // keyboard's visibility.
                BaseScanStatusView.getContext().getSystemService(TextLookup.StringDecoder.decode(byteArrayOf(), 129)).let {
                    (it as InputMethodManager).toggleSoftInput(0, 0)
                }
            }
        }
    }
}
