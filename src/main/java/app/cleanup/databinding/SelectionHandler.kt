/*
 * Handles thumbnail clicks by logging an event and selecting the clicked position through the
 * gallery activity.
 */
package app.cleanup.databinding

import android.view.View
import app.cache.throttle.EventDispatcher
import ui.base.OnItemClickListener
import app.gallery.info.MediaItem
import lqd.eh.text.GalleryActivity
import ad.security.strings.cipher.core.StringCipher

class SelectionHandler(private val owner: GalleryActivity) : OnItemClickListener<MediaItem> {

    override fun onSelect(view: View, position: Int, item: MediaItem) {
        // Only react when a different item is clicked
        if (owner.thumbnailAdapter.selectedPosition != position) {
            // Logging comes before selectItem, so the event is recorded even if selectItem then
            // throws.
            EventDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 238))
            owner.selectItem(position)
        }
    }
}
