/*
 * Reacts to a changed list of MediaItem2 on the MediaCleanFragment. It rewrites the count text
 * with a prefix and a unit chosen by the fragment's mode. It then sets the select-all box drawable
 * and inSelectMode by comparing the list's size with the fragment's items, and refreshes the
 * adapter.
 */
package app.cache.task

import app.media.model.MediaItem2
import app.cache.task.MediaCleanFragment as NotifyContentBinding
import app.cleanup.binding2.DrawableIds
import app.util.text.codec.core.StringDecoder
import app.util.view.builder.TextHelper
import ObserverRegistry.lifecycle.ChangeObserver
import ad.security.strings.cipher.core.StringCipher

class SelectAllObserver2(val notifyContentBinding: NotifyContentBinding) :
    ChangeObserver<Any?> {
    override fun onChanged(obj: Any?) {
        // A null value or a non-list value fails here with an exception; element types are not
        // checked.
        val mediaItems = obj as List<MediaItem2>
        // When mode matches neither value, the count text is left unchanged.
        when (notifyContentBinding.mode) {
            StringDecoder.decode(byteArrayOf(), 206) -> {
                val countText = notifyContentBinding.binding.countText
                countText.text =
                    TextHelper.newBuilder(byteArrayOf(), 28, countText)
                        .append(StringDecoder.decode(byteArrayOf(), 80)).append(mediaItems.size).append('个').toString()
            }

            StringDecoder.decode(byteArrayOf(), 118) -> {
                val countText = notifyContentBinding.binding.countText
                countText.text =
                    TextHelper.newBuilder(byteArrayOf(), 56, countText)
                        .append(StringCipher.decrypt(byteArrayOf(), 115)).append(mediaItems.size).append('张').toString()
            }
        }
        // Select-all turns on only for a non-empty list as long as the items list. For example, 3
        // of 3 turns it on, while 2 of 3 or 0 of 0 turns it off; a null items list never matches.
        if (!mediaItems.isEmpty() && mediaItems.size == notifyContentBinding.items?.size) {
            var select_all_box = notifyContentBinding.binding.selectAllBox
            var i: Int = DrawableIds.cleanup_box_select_all_selet
            select_all_box.setBackgroundResource(i)
            notifyContentBinding.inSelectMode = true
            // Both branches refresh the whole adapter after changing inSelectMode.
            notifyContentBinding.adapter.notifyDataSetChanged()
            return
        }
        var select_all_box2 = notifyContentBinding.binding.selectAllBox
        var i2: Int = DrawableIds.cleanup_box_select_all_nor
        select_all_box2.setBackgroundResource(i2)
        notifyContentBinding.inSelectMode = false
        notifyContentBinding.adapter.notifyDataSetChanged()
    }

}
