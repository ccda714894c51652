package app.cache

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.cache.task.CleanClickListener
import app.cache.task.CleanupClickListener
import app.cache.task.ImgCleanFragment
import app.cache.task.MediaCleanFragment
import app.cache.task.VideoCleanFragment
import app.menu.selection.MenuSelection
import net.cyvandroidpm.dectspower.zx.R
import org.robolectric.Robolectric
import app.gallery.info.MediaItem
import app.media.MediaStoreHelper
import app.media.model.MediaItem2
import download.queue.DownloadScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaBinTest {
    @Test
    fun deleteQueueBacksUpThePhotoDeletesItsMediaStoreRowAndItsFile() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_0001.jpg")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300) { 7 }) }
        // the phone's MediaStore holds the photo's row
        val store = Robolectric.setupContentProvider(MediaStoreRows::class.java, "media").apply { rows.add(41L) }
        val answers = ArrayList<MediaItem?>()
        DownloadScheduler().enqueueAll(app, listOf(MediaItem2(owner = MediaItem(id = 41L, title = photo.path, mimeType = "image/jpeg", size = 300L)))) { answers.add(it) }

        assertTrue(store.rows.isEmpty())
        assertFalse(photo.exists())
        // the backup goes beside the cache folder (its separator is hidden) and keeps the bytes
        assertEquals(300L, File(app.cacheDir.path + photo.name).length())
        // the success check is a hidden Boolean call, which answers false: the queue hands on null for the item
        assertEquals(listOf<MediaItem?>(null), answers)
    }

    @Test
    fun photoBinPageStopsAtItsListsHiddenKeysAndItsButtonsAtTheirHiddenReportCalls() {
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_0002.jpg")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val page = ImgCleanFragment()
        controller.create().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        // the page puts its photo list in; the list's ids, header flag and mode go in under hidden keys that read
        // alike, so the ids are not found and the list's initDialog throws
        val listStop = runCatching { controller.start().resume(); shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(listStop is NullPointerException && listStop.stackTrace.any { it.className == MediaCleanFragment::class.java.name && it.methodName == "initDialog" })

        // with a photo selected the buttons take taps; each reports its tap first through a hidden call, which stops it
        MenuSelection.instance.updateSelection(listOf(MediaItem2(path = photo.path, owner = MediaItem(id = 42L, title = photo.path, mimeType = "image/jpeg"))), false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.0f, page.binding.btnClean.alpha)
        for ((button, listener) in listOf(page.binding.btnClean to CleanClickListener::class.java, page.binding.tabLayout to CleanupClickListener::class.java)) {
            val stop = runCatching { button.performClick() }.exceptionOrNull()
            assertTrue(stop is NoSuchMethodException && stop.stackTrace.any { it.className == listener.name })
        }
        assertTrue(photo.exists())
        MenuSelection.instance.clearSelection()
    }

    @Test
    fun videoBinPageStopsAtItsListsHiddenKeysAndItsButtonsAtTheirHiddenReportCalls() {
        val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "VID_0001.mp4")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val page = VideoCleanFragment()
        controller.create().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        // its two sorted lists are the photo page's list, which stops at the same hidden argument keys
        val listStop = runCatching { controller.start().resume().visible(); shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(listStop is NullPointerException && listStop.stackTrace.any { it.className == MediaCleanFragment::class.java.name && it.methodName == "initDialog" })

        // with a video selected, delete and restore each report the tap first through a hidden call, which stops it
        // (no idle here: a new layout pass would add the stopped lists again)
        MenuSelection.instance.updateSelection(listOf(MediaItem2(path = video.path, owner = MediaItem(id = 43L, title = video.path, mimeType = "video/mp4"))), false)
        for (button in listOf(page.binding.deleteButton, page.binding.cleanButton)) {
            val stop = runCatching { button.performClick() }.exceptionOrNull()
            assertTrue(stop is NoSuchMethodException && stop.stackTrace.any { it.className.startsWith(VideoCleanFragment::class.java.name) })
        }
        assertTrue(video.exists())
        MenuSelection.instance.clearSelection()
    }

    /** The phone's media store, holding row ids; a delete by a row's uri removes it. */
    class MediaStoreRows : ContentProvider() {
        val rows = HashSet<Long>()
        override fun onCreate() = true
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (rows.remove(ContentUris.parseId(uri))) 1 else 0
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
