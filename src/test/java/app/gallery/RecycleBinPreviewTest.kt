package app.gallery

import android.app.Application
import android.content.Intent
import android.os.Environment
import app.cleanup.databinding.tasks.core.TaskManager
import app.gallery.db.GalleryDatabase
import app.gallery.entity.RecycledItem
import app.gallery.preview.GalleryPreviewActivity
import app.media.MediaStoreHelper
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RecycleBinPreviewTest {
    private val app get() = RuntimeEnvironment.getApplication() as Application

    private fun binned(name: String) = File(app.getExternalFilesDir(null), "recycled/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { 5 }) }

    private fun Throwable?.stopsAtTheBinDatabase() =
        this is IllegalArgumentException && stackTrace.any { it.className.startsWith(GalleryDatabase::class.java.name) }

    @Test
    fun previewOpensByItsPathAndStopsWhereTheBinDatabaseIsBuiltUnderItsHiddenName() {
        val recycled = binned("IMG_0001.jpg")
        ARouter.getInstance().build("/gallery/preview").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(GalleryPreviewActivity::class.java.name, intent.component!!.className)
        val stop = runCatching { Robolectric.buildActivity(GalleryPreviewActivity::class.java, intent).setup() }.exceptionOrNull()
        assertTrue(stop.stopsAtTheBinDatabase())
        assertTrue(recycled.exists())
    }

    @Test
    fun restoreCopiesTheItemBackThenStopsWhereTheMediaStoreRefusesItsHiddenVolume() {
        val item = binned("VID_0002.mp4")
        // the preview's restore button hands the current item to TaskManager
        val stop = runCatching { TaskManager.instance.restoreItem(RecycledItem(2L, item.path, 0L, "video/mp4", 64L)) }.exceptionOrNull()
        // the copy's path separator is hidden, so it lands beside the DCIM folder
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        assertEquals(64L, File(dcim.path + item.name).length())
        // its row goes to a MediaStore volume whose name is hidden: the phone's MediaStore refuses the uri
        assertTrue(stop is IllegalStateException && stop.stackTrace.any { it.className == MediaStoreHelper::class.java.name && it.methodName == "addToMediaStore" })
        assertTrue(item.exists())
    }

    @Test
    fun deleteForGoodDeletesTheFileThenStopsAtTheBinDatabase() {
        val item = binned("IMG_0003.jpg")
        // the delete job runs in a background coroutine: its stop reaches the threads' handler (the app's would end the process)
        val stops = LinkedBlockingQueue<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) }
        try {
            TaskManager.instance.removeItem(RecycledItem(3L, item.path, 0L, "image/jpeg", 64L))
            val deadline = System.currentTimeMillis() + 20_000
            var stop: Throwable? = null
            while (stop == null && System.currentTimeMillis() < deadline) {
                stop = stops.poll(100, TimeUnit.MILLISECONDS)?.takeIf { it.stopsAtTheBinDatabase() }
            }
            assertTrue(stop.stopsAtTheBinDatabase())
            assertFalse(item.exists())
        } finally {
            stops.poll(2, TimeUnit.SECONDS) // the coroutine may hand its stop on more than once
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
    }
}
