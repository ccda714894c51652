/*
 * Removes a media item from the gallery library on the main thread, pushes the updated list to
 * both adapters, stashes the removed item and rewrites the empty-state label with the stash's
 * total size in a coloured span.
 */
package app.cleanup.databinding

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.cache.throttle.EventDispatcher
import app.gallery.info.MediaItem
import app.binding.media.GalleryBinding
import app.common.lib.ui.kit.util.SizeFormatter as FileSizeFormatter
import app.util.text.codec.core.StringDecoder
import app.text.format.util.TextConcat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lqd.eh.text.GalleryActivity
import ad.security.strings.cipher.core.StringCipher

suspend fun removeCoroutine(owner: GalleryActivity, media: MediaItem) {
    // UI updates after removal run on the main thread
    withContext(Dispatchers.Main) {
        owner.mediaLibrary.remove(media)
        owner.onMediaRemoved()
        owner.mediaAdapter.setData(owner.mediaLibrary)
        owner.previewAdapter.setData(owner.mediaLibrary)
        owner.previewAdapter.notifyDataSetChanged()
        owner.mediaAdapter.notifyDataSetChanged()
        EventDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 38))
        owner.mediaStash.add(media)
        val stash = owner.mediaStash
        if (stash.isNullOrEmpty()) {
            (owner.binding as GalleryBinding).emptyText.setText(StringDecoder.decode(byteArrayOf(), 214))
        } else {
            // Sums the sizes of everything stashed so far, not just this item; for example,
            // stashed items of 1,000 and 2,500 bytes give 3,500.
            var totalSize = 0L
            for (item in stash) {
                totalSize += item.size
            }
            val formatter = FileSizeFormatter
            val value = formatter.formatValue(totalSize)
            val unit = formatter.formatUnit(totalSize)
            val text = SpannableStringBuilder()
            // append returns the same builder, so prefixed and text are one object, and the
            // coloured size appended to prefixed ends up in text.
            val prefixed = text.append(StringCipher.decode(byteArrayOf(), 199))
            val sizeText = TextConcat.concat(value, unit)
            val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 197))
            val colored = SpannableStringBuilder()
            colored.append(sizeText)
            // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE, and the span covers the whole size text from 0
            // to its length.
            colored.setSpan(ForegroundColorSpan(color), 0, colored.length, 34)
            prefixed.append(colored)
            (owner.binding as GalleryBinding).emptyText.text = text
        }
        // Runs last, after the adapters and the label are updated, and still inside the
        // main-thread block.
        owner.refreshAfterRemove()
    }
}
