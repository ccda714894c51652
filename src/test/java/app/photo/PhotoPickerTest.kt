package app.photo

import android.app.Application
import android.content.Intent
import android.os.Environment
import app.media.MediaStoreHelper
import app.photo.gallery.GalleryActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoPickerTest {
    @Test
    fun pickerOpensByItsPathAndStopsAtItsHiddenWindowCall_aPhotoIsCopiedIntoTheGallery() {
        val app = RuntimeEnvironment.getApplication() as Application
        ARouter.getInstance().build("/photo/gallery").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, intent.component!!.className)
        val stop = runCatching { Robolectric.buildActivity(GalleryActivity::class.java, intent).setup() }.exceptionOrNull()
        assertTrue(stop is NoSuchMethodException && stop.stackTrace.any { it.className == GalleryActivity::class.java.name })

        // Adding a photo to the gallery copies it beside the DCIM folder (the separator is a hidden string), then its
        // row goes to MediaStore under a hidden volume name, which the media provider doesn't know
        val photo = File(app.getExternalFilesDir(null), "IMG_0001.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        val insert = runCatching { MediaStoreHelper().addToMediaStore(app, photo.path) }.exceptionOrNull()
        assertTrue(insert is IllegalStateException && insert.stackTrace.any { it.className == MediaStoreHelper::class.java.name })
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        assertArrayEquals(photo.readBytes(), File(dcim + "IMG_0001.jpg").readBytes())
    }
}
