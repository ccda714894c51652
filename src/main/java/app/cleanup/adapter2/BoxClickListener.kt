/*
 * Handles a click on a media item's box by picking the container background from the shared
 * boolean flag, toggling the item in the global menu selection, then asking the owning adapter to
 * redraw that row.
 */
package app.cleanup.adapter2

import android.view.View
import app.menu.selection.MenuSelection
import app.media.model.MediaItem2
import app.cleanup.binding2.DrawableIds
import cleaner.app.suite.databinding.MediaItemViews
import kotlin.jvm.internal.Ref

class BoxClickListener (
        @JvmField val holder: CleanupMediaAdapter.MediaViewHolder,
        @JvmField val binding: Ref.BooleanRef,
        @JvmField val selection: MediaItem2
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (binding.element) {
                (holder.binding as MediaItemViews).container.setBackgroundResource(DrawableIds.cleanup_box_recovery_nor)
            } else {
                (holder.binding as MediaItemViews).container.setBackgroundResource(DrawableIds.cleanup_box_recovery_selet)
            }
             MenuSelection.instance.toggleSelection(selection)
             // Redraws the row at its current layout position so the adapter can show the changed
             // selection; nothing happens if the holder has no adapter.
             holder.bindingAdapter?.notifyItemChanged(holder.layoutPosition)
        }
    }
