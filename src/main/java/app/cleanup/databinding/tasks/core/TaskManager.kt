package app.cleanup.databinding.tasks.core

import app.gallery.db.GalleryDatabase
import app.gallery.entity.RecycledItem
import java.io.File

/** Acts on recycle-bin items: delete for good (file and row) or restore (the row leaves the bin, the file stays). */
class TaskManager {
    companion object {
        val instance by lazy { TaskManager() }
    }

    fun removeItem(item: RecycledItem) {
        item.path?.let { File(it).delete() }
        GalleryDatabase.galleryDatabase.galleryDao().deleteById(item.id)
    }

    fun restoreItem(item: RecycledItem) {
        GalleryDatabase.galleryDatabase.galleryDao().deleteById(item.id)
    }
}
