package app.notify.cover

import app.notification.NotificationMonitorService
import app.notification.cache.NotificationCache as NotifyItemAdapter
import app.text.codec.bytes.decoder.ByteTextDecoder

/**
 * Removes the item at the given position from the adapter and the store,
 * broadcasts its source and notifies the adapter.
 */
internal class RemoveItemAction(private val fragment: NotifyContentFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val adapter = fragment.adapter
        val app = adapter.items[position]
        (adapter.items as MutableCollection<Any?>).remove(app)
        NotifyItemAdapter.removeNotification(app)
        NotificationMonitorService.sendBroadcast(
            fragment.requireContext(),
            ByteTextDecoder.decodeText(byteArrayOf(), 255),
            app.source
        )
        adapter.notifyItemRemoved(position)
    }
}
