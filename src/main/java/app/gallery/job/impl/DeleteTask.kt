/*
 * Purges recycled items older than seven days. run starts a coroutine on the IO dispatcher and
 * returns true at once, before any deletion happens. The coroutine loads every recycled row,
 * deletes each expired item's file and then its row, and reports an event carrying the count when
 * at least one item was removed.
 */
package app.gallery.job.impl

import android.util.Log
import app.tasks.Task
import app.gallery.db.GalleryDatabase
import app.cache.throttle.EventDispatcher
import app.ui.text.ElapsedDays
import com.vellafen.gallery.viewmodel.RecycledRepository
import app.cache.FileUtils2 as FileHelper
import app.text.format.runtime.AdUtils as EventHelper
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeleteTask : Task {
    override fun run(): Boolean {
        val galleryDao = GalleryDatabase.galleryDatabase.galleryDao()
        val recycledRepository =
            RecycledRepository(galleryDao)
        // The GlobalScope coroutine is not bound to any lifecycle, so it keeps running after the
        // caller is gone.
        GlobalScope.launch(Dispatchers.IO) {
            val all = recycledRepository.dao.getAll()
            Log.d(StringDecoder.decode(byteArrayOf(), 77), oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 56) + all.size)
            var deleted = 0
            for (item in all) {
                // The age comes from item.size passed to daysSince, and the test is strictly
                // greater: 7 days is kept, 8 is deleted.
                if (ElapsedDays.daysSince(item.size) > 7) {
                    //超过7天自动删除
                    //从数据中删除
                    Log.d(StringDecoder.decode(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 91) + item.path)
                    deleted++
                    //删除文件
                    FileHelper.delete(item.path)
                    recycledRepository.delete(item)
                }
            }
            // No event is reported when nothing expired.
            if (deleted > 0) {
                // The same count string is passed to createParams and stored again as a parameter
                // value.
                val s = deleted.toString()
                val params = EventHelper.createParams(byteArrayOf(), 38, s)
                params.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 178), s)
                EventHelper.report(byteArrayOf(), 165, EventDispatcher.instance, params)
            }
        }
        return true
    }
}
