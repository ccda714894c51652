package app.notify.cover

import android.view.View
import app.notification.NotificationMonitorService
import app.cache.throttle.EventTracker
import core.text.StringCodec

class DeleteSelectedClickListener(val fragment: NotifyContentFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        EventTracker.report(StringCodec.decode(byteArrayOf(), 4))
        NotificationMonitorService.sendBroadcast(
            fragment.requireContext(),
            StringCodec.decode(byteArrayOf(), 107),
            ""
        )
        val selectedItems = fragment.notifyAdapter.selectedItems

        if (selectedItems.size == fragment.notifyAdapter.items.size) {
            fragment.binding.emptyView.visibility = View.VISIBLE
            fragment.binding.stateView.show()
        } else {
            fragment.notifyAdapter.items.removeAll(selectedItems)
            fragment.notifyAdapter.ownerAdapter.items.removeAll(selectedItems)

            fragment.notifyAdapter.notifyDataSetChanged()

            fragment.viewModel.itemsChanged.value = true
        }

    }


}
