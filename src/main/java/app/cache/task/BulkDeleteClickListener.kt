/*
 * Handles a click on the bulk-delete control: when the shared MenuSelection holds items, it logs
 * an event tagged with the current view-model mode and shows a CleanupDialog. Confirming deletes
 * each selected item through HomeFragment, trims it from the view model's open cleanItem, posts an
 * AdLogger event per item, then removes those items from the selection. Cancelling only logs an
 * event tagged with the mode.
 */
package app.cache.task

import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.cache.throttle.EventDispatcher
import app.media.model.DisplayItem as CleanItem
import app.media.model.MediaItem2
import app.cache.ui.analytics.core.EventLogger
import app.cleanup.dialog2.CleanupDialog
import app.cache.ui.event.AdLogger
import app.menu.selection.MenuSelection
import app.text.calls.core.DecodedCalls
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import org.greenrobot.eventbus.EventBus

class BulkDeleteClickListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val list = MenuSelection.getInstance().selected
        // An empty selection exits before any event is sent or any dialog is shown.
        if (list.isEmpty()) {
            return
        }
        val mode = fragment.getViewModel().mode
        // Mode 2 and mode 4 each map to their own decoded name, and any other mode falls back to a
        // third; both dialog callbacks repeat this same three-way mapping.
        val modeName = if (mode == 2) {
            StringDecoder.decode(byteArrayOf(), 114)
        } else if (mode == 4) {
            StringDecoder.decode(byteArrayOf(), 48)
        } else {
            oO0O00o.oO0oOO00(byteArrayOf(), 65)
        }
        // The mode name is passed to createParams and also stored under a decoded key before the
        // event goes out through EventDispatcher.
        val params = DecodedCalls.createParams(byteArrayOf(), 185, modeName)
        params.put(StringDecoder.decode(byteArrayOf(), 198), modeName)
        val eventDispatcher: EventDispatcher = EventDispatcher
        DecodedCalls.sendEvent(byteArrayOf(), 215, eventDispatcher, params)
        val activity: FragmentActivity = fragment.requireActivity()

        val cleanupDialog = CleanupDialog.newInstance(
            CleanupDialog.DialogArgs(
                oO0O00o.oO0oOO00(byteArrayOf(), 4), run {
                    val sb = SpannableStringBuilder()
                    sb.append(oO0O00o.oO0oOO00(byteArrayOf(), 219))
                    sb
                },
                StringDecoder.decode(byteArrayOf(), 11)
                ,
                StringDecoder.decode(byteArrayOf(), 66)
                ,
                {
                    // On confirm: delete every selected item
                    val mode = fragment.getViewModel().mode
                    val eventName: String = StringDecoder.decode(byteArrayOf(), 71)

                    // The mode is read again when the user confirms, not taken from the earlier
                    // modeName, so this log reflects the mode at confirm time.
                    val modeName = if (mode == 2) {
                        StringDecoder.decode(byteArrayOf(), 114)
                    } else {
                        val name: String = if (mode == 4) {
                            StringDecoder.decode(byteArrayOf(), 48)
                        } else oO0O00o.oO0oOO00(byteArrayOf(), 65)
                        name
                    }
                    EventLogger.log(eventName, modeName)

                    // Each item is deleted before cleanItem is checked, and the AdLogger event is
                    // posted once per item rather than once per batch.
                    for (mediaItem2 in list) {
                        HomeFragment.deleteItem(fragment, mediaItem2)
                        val cleanItem: CleanItem? = fragment.getViewModel().cleanItem
                        // Only items found in the open cleanItem's entries change it; a null
                        // entries collection or a missing item skips the block.
                        if (cleanItem != null && cleanItem.entries?.contains(mediaItem2) == true
                        ) {
                            // Drop the item from the open entry and update it
                            (fragment.getViewModel().cleanItem?.entries as MutableCollection<MediaItem2>)
                                .remove(mediaItem2)
                            val cleanItem3: CleanItem? =
                                fragment.getViewModel().cleanItem
                            // The timestamp drops by the removed item's offset, e.g. a timestamp
                            // of 5000 and an offset of 1200 leave 3800.
                            cleanItem3?.timestamp = fragment.getViewModel().cleanItem?.timestamp!! - mediaItem2.offset
                            fragment.getViewModel().cleanItemLive.oO0oo(
                                fragment.getViewModel().cleanItem
                            )
                        }
                        val eventBus: EventBus = EventBus.getDefault()
                        val cleanItem2: CleanItem = fragment.getViewModel().cleanItem!!
                        val event = AdLogger(4, cleanItem2)

                        eventBus.post(event)
                    }
                    val instance: MenuSelection = MenuSelection.getInstance()

                    // The items are removed from the selection only after the loop finishes, and
                    // the updated selection is handed to selectedLive through oO0oo.
                    instance.selected.removeAll(list)
                    instance.selectedLive.oO0oo(instance.selected)

                },
                {
                    // On cancel: log the dismissal
                    val mode = fragment.getViewModel().mode
                    val eventName: String = oO0O00o.oO0oOO00(byteArrayOf(), 224)
                    val status = if (mode == 2) {
                        StringDecoder.decode(byteArrayOf(), 114)
                    } else if (mode == 4) {
                        StringDecoder.decode(byteArrayOf(), 48)
                    } else oO0O00o.oO0oOO00(byteArrayOf(), 65)
                    EventLogger.log(eventName, status)
                }
            )
        )
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        cleanupDialog.show(supportFragmentManager, oO0O00o.oO0oOO00(byteArrayOf(), 22))
    }
}
