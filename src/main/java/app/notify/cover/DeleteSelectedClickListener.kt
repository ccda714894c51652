/*
 * Handles a delete tap on the notification list. It tracks an event and sends a broadcast, then
 * either shows the empty layout or removes the selected items from the adapter and the cache.
 */
package app.notify.cover

import android.view.View
import app.notification.NotificationMonitorService
import app.cache.throttle.EventTracker
import core.text.StringCodec
import app.notification.cache.NotificationCache

class DeleteSelectedClickListener(val fragment: NotifyContentFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        EventTracker.track(StringCodec.decode(byteArrayOf(), 4))
        NotificationMonitorService.sendBroadcast(
            fragment.requireContext(),
            StringCodec.decode(byteArrayOf(), 107),
            ""
        )
        val selectedItems = fragment.adapter.selectedItems()

        // When every item is selected, only the visibility of the two layouts changes; the adapter
        // data and the cache are left as they are.
        if (selectedItems.size == fragment.adapter.items.size) {
            fragment.binding.emptyLayout.visibility = View.VISIBLE
            fragment.binding.contentLayout.visibility = View.GONE
        } else {
            fragment.adapter.data.removeAll(selectedItems)
            // The same items are removed from the cached notifications, so the cache matches the
            // adapter's list.
            NotificationCache.getNotifications().removeAll(selectedItems)

            fragment.adapter.notifyDataSetChanged()

            // Setting selectionChanged to true tells observers of the view model that the
            // selection has changed.
            fragment.viewModel.selectionChanged.value = true
        }

    }


}
