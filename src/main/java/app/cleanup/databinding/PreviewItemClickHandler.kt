/*
 * Opens a video preview fragment for the clicked row of the gallery preview list.
 */
package app.cleanup.databinding

import android.view.View
import app.cleanup.confirm.VideoPreviewFragment
import app.gallery.entity.RecycledItem
import ui.base.BaseItemAdapter
import app.gallery.preview.GalleryPreviewActivity
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PreviewItemClickHandler(
    private val activity: GalleryPreviewActivity
) : BaseItemAdapter.OnItemClickListener<RecycledItem> {

    override fun onItemClick(view: View?, position: Int, item: RecycledItem?) {
        // The path is read from the activity's list at the clicked position, not from the item
        // argument. The !! throws if that path is null.
        VideoPreviewFragment.newInstance(activity.previewItems[position].path!!).show(
            activity.supportFragmentManager,
            oO0O00o.oO0oOO00(byteArrayOf(), 183)
        )
    }
}
