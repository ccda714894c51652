/*
 * Shows a list of captured notifications that the user can select and clear, with an empty view
 * when there are none. Three repository streams drive the list: a full list, an empty/non-empty
 * flag, and single add/remove events. The view model's allSelected and selectionChanged streams
 * update the select-all icon and clean button. Those two streams also copy the adapter's selection
 * into NotifyRepository.notifications. loadData wires listeners and attaches the adapter, and
 * initDialog starts NotificationMonitorService and plays the guide animation.
 */
package app.notify.cover

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.base.BaseBindingFragment
import java.util.function.Consumer
import app.util.text.codec.core.StringDecoder
import lib.common.delegate.lazyInit
import app.databinding2.ColorResources
import app.notify.Icons
import app.databinding2.Layout
import app.notify.databinding.NotifyCoverViewHolder
import app.audio.list.NotifyItemAdapter
import app.vibration.internal.LottieHelper
import app.notification.cache.NotificationCache as NotifyRepository
import app.notification.cache.ClickHandler as SwipeDragCallback
import app.ui.model.ClickHandler as NotificationChangeEvent
import app.ui.model.TrackedItem as NotificationItem
import app.ui.model.FlagPair as NotifyStateEvent
import app.notify.ui.viewmodel.NotifyViewModel
import app.notify.ui.viewmodel.NotifyViewModelFactory
import app.router.openPage
import app.cache.throttle.EventTracker as Analytics
import com.alibaba.android.arouter.facade.annotation.Route
import app.notification.NotificationMonitorService
import oOOOOoO0.oO0o0000.o0Oo00o0.oO0O00_2

@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BaseBindingFragment<NotifyCoverViewHolder, NotifyViewModel>() {

    /**
     * Receives true once the guide animation in initDialog finishes; when null, nothing is told.
     */
    var guideCallback: Consumer<Boolean>? = null

    override fun getLayoutId(): Int = Layout.notify_fragment_content

    /**
     * Using this fragment as the ViewModelProvider owner returns the same NotifyViewModel for the
     * fragment's lifetime rather than a new one per call.
     */
    override fun createViewModel(): NotifyViewModel {
        return ViewModelProvider(this, NotifyViewModelFactory()).get(NotifyViewModel::class.java)
    }

    override fun releaseBinding() {

    }

    private val swipeDragCallbackLazy = lazyInit {
        SwipeDragCallback()
    }

    private val adapterLazy = lazyInit {
        NotifyItemAdapter()
    }

    /**
     * One adapter instance is shared by the RecyclerView and every observer below, so its
     * notifications list is the single source for positions.
     */
    val adapter by adapterLazy
    private val viewBinding get() = binding

    companion object {

    }

    override fun observeEvents() {
        val binding = viewBinding

        // A null list is ignored. A non-empty list replaces the adapter contents and selects
        // everything. An empty list only swaps to the empty layout and leaves the adapter's old
        // items in place.
        NotifyRepository.listeners.observe(this, Observer { event ->
            event.notifications?.let { notifications ->
                val hasNotifications = notifications.isNotEmpty()
                if (hasNotifications) {
                    adapter.setList(notifications)
                    adapter.refresh()
                    viewModel.setAllSelected(true)
                }
                binding.contentLayout.isVisible = hasNotifications
                binding.emptyLayout.isVisible = !hasNotifications
            }
        })

        // Acts only when second is true, and first then means empty; for example (true, true)
        // shows the empty layout and clears the selection.
        NotifyRepository.getCache().observe(this, Observer { event ->
            if (event.second) {
                val empty = event.first
                binding.contentLayout.isVisible = !empty
                binding.emptyLayout.isVisible = empty
                if (empty) {
                    viewModel.setAllSelected(false)
                }
            }
        })

        // Only active events carrying a notification are applied; added ones go to the top and the
        // list scrolls there.
        NotifyRepository.entryCache.observe(this, Observer { event ->
            val notification = event.notification
            if (notification != null && event.active) {
                if (event.added) {
                    adapter.notifications.add(0, notification)
                    adapter.notifyItemInserted(0)
                    // Going from zero to one item also forces a full refresh on top of the single
                    // insert.
                    if (adapter.notifications.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    binding.notifyList.scrollToPosition(0)
                } else {
                    // An item not found by indexOf is skipped. After a removal the following rows
                    // are rebound, e.g. removing index 1 of 5 leaves 4 and rebinds range (1, 3).
                    val index = adapter.notifications.indexOf(notification)
                    if (index != -1 && index < adapter.notifications.size) {
                        adapter.notifications.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        if (adapter.notifications.size == 0) {
                            adapter.notifyDataSetChanged()
                        }
                        adapter.notifyItemRangeChanged(index, adapter.notifications.size - index)
                    }
                }
            }
        })

        // Deselecting does not clear the repository's selected list here; only selecting pushes
        // the adapter selection.
        viewModel.allSelected.observe(this, Observer { selected ->
            viewBinding.selectAllIcon.setImageResource(
                if (selected) Icons.ic_notify_sure else Icons.ic_notify_cancel
            )
            setCleanButtonState(selected)
            if (selected) {
                syncSelectedNotifications(adapter.selectedItems())
            }
        })

        // Compares selected count to total: 3 of 3 selects all, 1 of 3 shows the partial icon,
        // enables clean and syncs, and 0 deselects all.
        viewModel.selectionChanged.observe(this, Observer {
            val selected = adapter.selectedItems()
            if (selected.size == adapter.notifications.size) {
                viewModel.setAllSelected(true)
            } else if (selected.isNotEmpty()) {
                viewBinding.selectAllIcon.setImageResource(Icons.ic_notify_cancel)
                setCleanButtonState(true)
                syncSelectedNotifications(selected)
            } else {
                viewModel.setAllSelected(false)
            }
        })
    }

    override fun loadData() {
        Analytics.track(StringDecoder.decode(byteArrayOf(), 216))

        val dragCallback = swipeDragCallbackLazy.value
        // The remove action must be set before the callback is handed to oO0O00_2 at the end of
        // this method.
        dragCallback.callback = RemoveItemAction(this)

        viewBinding.selectAllButton.setOnClickListener(SelectionToggleListener(this))

        adapter.callback = NotifyStateAction(this)

        viewBinding.cleanButton.setOnClickListener(DeleteSelectedClickListener(this))

        viewBinding.titleBar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 165))
            applyBackground(ColorResources.notify_color)
            // The first lambda closes the host activity; the second opens another page.
            setCallbacks({
                requireActivity().finish()
            }) {
                openPage(requireActivity(), StringDecoder.decode(byteArrayOf(), 179))
            }
        }

        viewBinding.notifyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NotifyContentFragment.adapter
        }
        oO0O00_2(dragCallback)
    }

    override fun initDialog() {
        val context = requireContext()
        // The monitor service is started before the animation so notifications can arrive while
        // the guide plays.
        Intent(context, NotificationMonitorService::class.java).let(context::startService)

        // Plays the guide animation and reports its end to the guide callback
        LottieHelper.playAnimation(viewBinding.guideAnimation, StringDecoder.decode(byteArrayOf(), 139), 0) {
            guideCallback?.accept(true)
        }
    }

    /**
     * Swaps the button's background and its clickability together, so a disabled button also
     * ignores taps.
     */
    private fun setCleanButtonState(enable: Boolean) {
        viewBinding.apply {
            cleanButton.background = ContextCompat.getDrawable(requireContext(), if (enable) {
                Icons.shape_notify_clean_yes_bt
            } else {
                Icons.shape_notify_clean_no_bt
            })

            cleanButton.isClickable = enable
        }
    }

    // Mirrors the adapter's current selection into the shared repository list
    private fun syncSelectedNotifications(selected: List<NotificationItem>) {
        // The shared list is replaced, not merged, so it always matches the latest selection
        // passed in.
        val selectedNotifications = NotifyRepository.notifications
        selectedNotifications.clear()
        selectedNotifications.addAll(selected)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both values are ones the observers above skip: a null notification, and a false second
        // flag.
        NotifyRepository.entryCache.o0oOo(NotificationChangeEvent(null, false, false))
        NotifyRepository.getCache().o0oOo(NotifyStateEvent(false, false))
    }
}
