/*
 * Click handler that passes the item's path to the outer adapter's onItemClick callback, or does
 * nothing when none is set.
 */
package app.cleanup.adapter2

import android.view.View
import app.media.model.MediaItem2

class CleanupItemClickListener(
    val holder: CleanupPathAdapter.PathViewHolder,
    val item: MediaItem2
) : View.OnClickListener {
    override fun onClick(v: View) {
        val onItemClick = holder.outerAdapter.onItemClick ?: return
        onItemClick.invoke(item.path!!)
    }

}
