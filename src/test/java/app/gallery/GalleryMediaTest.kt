package app.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.gallery.info.MediaItem
import com.vellafen.gallery.viewmodel.GalleryRepository
import com.vellafen.gallery.viewmodel.GalleryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GalleryMediaTest {
    @Test
    fun galleryAsksThePhonesMediaStoreForItsVideosAndStopsAtTheRowsHiddenColumnNames() {
        val app = RuntimeEnvironment.getApplication()
        // the phone's MediaStore holds one video, under the columns a phone has
        val store = Robolectric.setupContentProvider(MediaStoreVideos::class.java, "media")
        val model = GalleryViewModel(GalleryRepository())
        // the gallery's media type is a hidden string; every hidden string is the same empty one
        model.getMediaData(app, Int.MIN_VALUE.toString(), 0, 50, "")
        val deadline = System.currentTimeMillis() + 10_000
        while (model.mediaItems.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // the first branch (the type is empty) reads the video collection on the phone's MediaStore
        assertTrue(store.asked.any { it.pathSegments.takeLast(2) == listOf("video", "media") })
        // each row's columns are read by hidden names, which the phone's rows haven't got: the loader logs the
        // failure and the list comes back empty
        assertTrue(ShadowLog.getLogs().any { it.msg.orEmpty().endsWith("Requested column: -1, # of columns: 5") })
        assertEquals(emptyList<MediaItem>(), model.mediaItems.value)
    }

    /** The phone's media store with one video row. */
    class MediaStoreVideos : ContentProvider() {
        val asked = ArrayList<Uri>()
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE)).apply {
                asked.add(uri)
                addRow(arrayOf(7L, "/sdcard/Movies/VID_0001.mp4", "VID_0001", "video/mp4", 1000L))
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
