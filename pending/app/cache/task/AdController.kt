/*
 * Rewrites a count label and the select-all button each time the observed list changes. The list
 * size drives both. A non-empty list whose size equals holder.documents' size gets the selected
 * background and turns showHeaders on. Any other list gets the normal background and turns
 * showHeaders off. Either branch then asks the adapter to redraw everything, so rows pick up the
 * new showHeaders value.
 */
package app.cache.task

import app.cleanup.binding2.DrawableIds
import app.codec.view.core.DecodedViewOps
import app.text.codec.bytes.decoder.ByteTextDecoder
import ObserverRegistry.lifecycle.ChangeObserver

class AdController<T>(val holder: TabHolder) : ChangeObserver<Any?> {
    override fun onChanged(t: Any?) {
        // A value that is not a List fails this cast and throws.
        val it = t as List<*>
        val countText = TabHolder.getBinding(holder).countText
        countText.text = DecodedViewOps.textBuilder(byteArrayOf(), 14, countText)
            .append(ByteTextDecoder.decode(byteArrayOf(), 166))
            .append(it.size)
            .append('个')
            .toString()
        // An empty list never takes the selected branch, so zero entries against zero documents
        // still shows the normal background; a null documents also falls through.
        if (!it.isEmpty()) {
            val size = it.size
            val documents = holder.documents
            // Every document is in the list: show the "all selected" state
            if (documents != null && size == documents.size) {
                val preview = TabHolder.getBinding(holder).selectAllButton
                val backgroundId = DrawableIds.cleanup_box_select_all_selet
                preview.setBackgroundResource(backgroundId)
                holder.showHeaders = true
                holder.adapter.notifyDataSetChanged()
                // Returning here skips the fallback below, which would otherwise reset the button
                // and showHeaders.
                return
            }
        }
        val preview = TabHolder.getBinding(holder).selectAllButton
        val backgroundId = DrawableIds.cleanup_box_select_all_nor
        preview.setBackgroundResource(backgroundId)
        holder.showHeaders = false
        holder.adapter.notifyDataSetChanged()
    }
}
