package app.cleanup.databinding.tasks.core

import app.gallery.entity.RecycledItem
import app.gallery.job.impl.DeleteItemTask
import app.gallery.job.impl.DeleteJob
import app.gallery.job.impl.ItemHolder
import app.gallery.job.impl.ItemRef
import app.tasks.SerialTaskRunner
import app.tasks.Task

/**
 * Acts on recycle-bin items through the bin's tasks, posted as the delete queue posts its own: delete for good
 * ([DeleteJob]: the file, then the row) or restore ([DeleteItemTask]: back into the MediaStore, then the row).
 */
class TaskManager {
    companion object {
        val instance by lazy { TaskManager() }
    }

    fun removeItem(item: RecycledItem) {
        SerialTaskRunner().post(DeleteJob(Task.Value(ItemRef(item).item)))
    }

    fun restoreItem(item: RecycledItem) {
        SerialTaskRunner().post(DeleteItemTask(Task.Value(ItemHolder(item).item)))
    }
}
