/*
 * Reacts to each Boolean it observes by setting the host fragment's view model flag and showing
 * the tip text, or hiding the loading view.
 */
package app.envelopetest.viewmodel

import android.view.View
import androidx.lifecycle.Observer

class LoadingObserver(
    private val host: EnvelopeTestFragment
) : Observer<Boolean> {

    override fun onChanged(isProcessing: Boolean) {
        if (o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.O00O00(byteArrayOf(), 73, isProcessing)) {
            host.viewModel.adLoaded = true
            host.binding.loadingLayout.tipText.visibility = View.VISIBLE
        } else if (host.binding.loadingLayout.tipText.visibility == View.VISIBLE) {
            host.binding.loadingLayout.loadingView.visibility =
                View.INVISIBLE
        }
    }
}
