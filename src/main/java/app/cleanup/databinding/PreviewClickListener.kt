package app.cleanup.databinding

import android.view.View
import app.cleanup.databinding.tasks.core.TaskManager
import app.gallery.preview.GalleryPreviewActivity

/** Restore button of the recycle-bin preview: the current item leaves the bin. */
class PreviewClickListener(private val activity: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.previewItems.isEmpty()) return
        TaskManager.instance.restoreItem(activity.previewItems[activity.currentPosition])
    }
}
