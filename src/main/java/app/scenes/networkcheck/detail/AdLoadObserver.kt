/*
 * Observes ad-loading state for NetworkCheckFragment, marking its view model ready and switching
 * the visibility of the loading layout's views.
 */
package app.scenes.networkcheck.detail

import androidx.lifecycle.Observer
import app.text.format.runtime.AdUtils

class AdLoadObserver<T>(val viewModel: NetworkCheckFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Casting to Boolean? means any non-Boolean value throws ClassCastException.
        if (AdUtils.matchesDecoded(byteArrayOf(), 169, value as Boolean?)) {
            // Lets NetworkCheckViewModel.waitAdLoadEnd stop polling.
            viewModel.viewModel.ready = true
            viewModel.binding.adLoadingLayout.adLoadingText.visibility = 0
        } else {
            val adLoadingTextView = viewModel.binding.adLoadingLayout.adLoadingText
            // 0 and 4 are View.VISIBLE and View.INVISIBLE.
            if (adLoadingTextView.visibility == 0) {
                viewModel.binding.adLoadingLayout.adLoadingView.visibility = 4
            }
        }
    }
}
