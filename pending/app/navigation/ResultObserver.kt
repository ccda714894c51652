/*
 * Forwards each non-null ApiResult from an observed lifecycle source to the gate's checkAndProceed
 * with a fixed decoded label.
 */
package app.navigation

import androidx.lifecycle.Observer
import app.media.model.ApiResult
import app.text.TextDecoder

class ResultObserver<T>(
    private val gate: NetworkGate
) : Observer<Any?> {
    override fun onChanged(bean: Any?) {
        if (bean as ApiResult? != null) {
            gate.checkAndProceed(TextDecoder.decode(byteArrayOf(), 110))
        }
    }
}
