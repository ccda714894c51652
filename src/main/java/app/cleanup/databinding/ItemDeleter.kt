/*
 * Confirmation callback that, on delete, hands the captured item list to the selection store and
 * then broadcasts a FlagState(true) event.
 */
package app.cleanup.databinding

import app.cleanup.confirm.CleanupConfirmFragment.ConfirmListener
import app.feature.ui.state.FlagState
import app.gallery.entity.RecycledItem as MediaItem
import app.tasks.SelectionStore as MediaRepository
import org.greenrobot.eventbus.EventBus

class ItemDeleter(private val items: List<MediaItem>) : ConfirmListener {

    override fun onConfirm() {}

    override fun delete() {
        // The event is posted only after applyItems returns.
        MediaRepository.instance.applyItems(items, true)
        EventBus.getDefault().post(FlagState(true))
    }
}
