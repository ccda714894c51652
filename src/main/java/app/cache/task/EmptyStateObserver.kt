/*
 * Dims and disables the video cleanup page's delete and clean buttons while the observed list is
 * empty, and restores them once the list has entries.
 */
package app.cache.task

import app.text.format.runtime.AdUtils
import ObserverRegistry.lifecycle.ChangeObserver
import app.cache.cleanup.databinding.VideoCleanBinding

internal class EmptyStateObserver<T>(private val presenter: VideoCleanFragment) : ChangeObserver<T> {
    override fun onChanged(value: T) {
        // The value must be a List, or this cast throws.
        if ((value as List<*>).isEmpty()) {
            AdUtils.setEnabledState(byteArrayOf(), 16, presenter.binding.summaryView, false)
            // An alpha of 0.5 marks the disabled state, and the 1.0 values in the other branch
            // restore full opacity.
            AdUtils.setAlpha(byteArrayOf(), 20, presenter.binding.summaryView, 0.5f)
            presenter.binding.actionView.isClickable = false
            AdUtils.setAlpha(byteArrayOf(), 240, presenter.binding.actionView, 0.5f)
        } else {
            AdUtils.setEnabledState(byteArrayOf(), 89, presenter.binding.summaryView, true)
            AdUtils.setAlpha(byteArrayOf(), 245, presenter.binding.summaryView, 1.0f)
            AdUtils.setEnabledState(byteArrayOf(), 31, presenter.binding.actionView, true)
            AdUtils.setAlpha(byteArrayOf(), 208, presenter.binding.actionView, 1.0f)
        }
    }
}

/** The page's delete and restore buttons, under the names this observer reads them by. */
private val VideoCleanBinding.summaryView get() = deleteButton
private val VideoCleanBinding.actionView get() = cleanButton
