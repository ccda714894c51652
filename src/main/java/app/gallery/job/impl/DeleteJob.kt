/*
 * Task that, for a RecycledItem target, deletes the item's file in a launched coroutine and then
 * removes the item through RecycledRepository; run returns true at once and ignores other targets.
 */
package app.gallery.job.impl

import app.gallery.entity.RecycledItem
import app.tasks.Task
import com.vellafen.gallery.viewmodel.RecycledRepository
import app.gallery.db.GalleryDatabase
import kotlinx.coroutines.launch
import oO0O00.oO0O00o.o0000O
import oO0O00.oO0O00o.oooOO0O0

class DeleteJob(val target: Task.Value) : Task {
    override fun run(): Boolean {
        val item = target.value
        if (item is RecycledItem) {
            oooOO0O0.o0O0Oooo.launch(o0000O.o00o0O) {
                // The record is removed only when the file delete returns true.
                if (app.cache.FileUtils2.delete(item.path)) {
                    RecycledRepository(dao = GalleryDatabase.galleryDatabase.galleryDao()).delete(
                        item
                    )
                }
            }
        }
        return true
    }
}
