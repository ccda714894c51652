package app.cleanup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import lqd.eh.text.GalleryActivity
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumDialogTest {

    @Test
    fun galleryPageFillsItsAlbumDialogWhoseRowsStopAtTheirHiddenTag() {
        // the phone's MediaStore holds photos in two buckets, Camera and Screenshots
        Robolectric.setupContentProvider(MediaStoreBuckets::class.java, "media")
        val controller = Robolectric.buildActivity(GalleryActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val page = controller.setup().get()
        waitFor { page.album != null }
        val album = page.album!!
        // each bucket row is read by hidden column names (app/media/ImageQuery.kt:23), so the dialog lists only the
        // all-photos entry and the videos entry, both under the "all" bucket id
        assertEquals(listOf(Int.MIN_VALUE.toString(), Int.MIN_VALUE.toString()), album.items.map { it.title })

        // the dialog shows its list; each row binds its layout by the root's tag, which is hidden: the first mapper
        // whose (hidden) tag reads alike answers with another layout's binding (CleanupBucketAdapter.kt:47)
        album.show(page.supportFragmentManager, null)
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(album.isAdded && album.binding.recycler.adapter === album.viewModel)
        assertTrue(stop is ClassCastException && stop.stackTrace.any { it.className == "app.cleanup.adapter.CleanupBucketAdapter\$BucketViewHolder" })
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    class MediaStoreBuckets : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply {
                addRow(arrayOf(1L, "/sdcard/DCIM/Camera/IMG_1.jpg", 11L, "Camera"))
                addRow(arrayOf(2L, "/sdcard/Pictures/Screenshots/S_1.png", 12L, "Screenshots"))
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
