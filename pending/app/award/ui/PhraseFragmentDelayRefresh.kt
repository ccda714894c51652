/*
 * Waits five seconds, then swaps the fragment's loading view for an overlay on the current item
 * and reveals the view model's phrase, refreshing its row.
 */
package app.award.ui

import app.base.async.coroutine.task.util.Coroutines

class PhraseFragmentDelayRefresh(private val fragment: PhraseCreateFragment) {

    suspend fun refresh() {
        Coroutines.delay(5000L)
        fragment.removeLoadingView()
        val itemView = fragment.getCurrentItemView()
        // Without a current item view, the loading view stays removed and nothing else changes.
        if (itemView != null) {
            val lottieConfig = fragment.state
            val overlayRoot = fragment.getBinding().overlayRoot
            fragment.loadingView = lottieConfig.addOverlay(overlayRoot, itemView)
            val label = fragment.getViewModel().findPhrase()
            if (label != null) {
                label.visible = true
                val tracker = fragment.itemTracker
                if (tracker != null) {
                    tracker.notifyItemChanged(label.positionIndex)
                }
            }
        }
    }
}
