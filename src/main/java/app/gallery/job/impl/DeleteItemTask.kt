/*
 * Re-registers a recycled item held in the task's Value: videos go to the media store, items whose
 * mime type starts with a decoded prefix go through the video saver. Either way, the item's
 * database row is then deleted through the recycled repository. Any other holder value does
 * nothing.
 */
package app.gallery.job.impl

import app.tasks.Task
import app.base.core.common.di.holder.AppComponentHolder as AppGlobals
import app.gallery.db.GalleryDatabase
import app.gallery.entity.RecycledItem
import app.media.MediaStoreHelper
import app.media.VideoSaver
import com.vellafen.gallery.viewmodel.RecycledRepository
import app.util.text.codec.core.StringDecoder

class DeleteItemTask (var holder: Task.Value) : Task {

    override fun run(): Boolean {
        holder.value.apply {
            if (this is RecycledItem) {
                if (this.isVideo()) {
                    // If path is null, this throws before the row is deleted, so the row stays.
                    MediaStoreHelper().addToMediaStore(AppGlobals.appContext, this.path!!)
                    val galleryDao =
                        GalleryDatabase.galleryDatabase.galleryDao()
                    RecycledRepository(galleryDao).delete(this)
                } else {
                    if (this.mimeType?.startsWith(StringDecoder.decode(byteArrayOf(), 189)) == true) {
                        VideoSaver().insertVideo(AppGlobals.appContext, this.path!!)
                        val galleryDao =
                            GalleryDatabase.galleryDatabase.galleryDao()
                        RecycledRepository(galleryDao).delete(this)
                    }
                }
            }
        }
        // Returns true whatever branch ran, even when nothing was done.
        return true
    }
}
