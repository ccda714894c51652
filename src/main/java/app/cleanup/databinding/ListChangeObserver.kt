/*
 * Refreshes the preview screen when the observed list changes: it copies the new items into the
 * host, moves the pager back to the item being shown and redraws.
 */
package app.cleanup.databinding

import androidx.lifecycle.Observer
import app.gallery.entity.RecycledItem
import app.gallery.preview.GalleryPreviewActivity

class ListChangeObserver(private val host: GalleryPreviewActivity) : Observer<Any> {
    override fun onChanged(o: Any) {
        val mediaList = o as List<RecycledItem>

        // finish() does not return early, so the remaining steps still run against the empty list.
        if (mediaList.isEmpty())
            host.finish()

        host.previewItems.clear()
        host.previewItems.addAll(mediaList)
        host.pagerAdapter.items = host.previewItems
        // Matching uses equals against previewItem; with no match, currentPosition and the pager
        // position stay as they were.
        for ((index, item) in host.previewItems.withIndex()) {
            if (host.previewItem == item) {
                host.currentPosition = index
                GalleryPreviewActivity.getBinding(host).viewPager.setCurrentItem(host.currentPosition, false)
                GalleryPreviewActivity.launchInScope(host)
                break
            }
        }
        host.pagerAdapter.notifyDataSetChanged()
    }
}
