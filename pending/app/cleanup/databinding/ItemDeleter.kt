package app.cleanup.databinding

import app.cleanup.confirm.ConfirmListener
import app.feature.ui.state.FlagState
import app.gallery.info.MediaItem
import app.cleanup.databinding.tasks.items.MediaRepository
import org.greenrobot.eventbus.EventBus

class ItemDeleter(private val items: List<MediaItem>) : ConfirmListener {

    override fun onConfirm() {}

    override fun delete() {
        MediaRepository.getInstance().applyItems(items, true)
        EventBus.getDefault().post(FlagState(true))
    }
}
