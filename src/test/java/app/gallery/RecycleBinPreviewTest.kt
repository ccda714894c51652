package app.gallery

import android.app.Application
import android.content.Intent
import app.gallery.db.GalleryDatabase
import app.gallery.preview.GalleryPreviewActivity
import com.alibaba.android.arouter.launcher.ARouter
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
class RecycleBinPreviewTest {
    @Test
    fun previewOpensByItsPathAndStopsWhereTheBinDatabaseIsBuiltUnderItsHiddenName() {
        val app = RuntimeEnvironment.getApplication() as Application
        val recycled = File(app.getExternalFilesDir(null), "recycled/IMG_0001.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        ARouter.getInstance().build("/gallery/preview").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(GalleryPreviewActivity::class.java.name, intent.component!!.className)
        val stop = runCatching { Robolectric.buildActivity(GalleryPreviewActivity::class.java, intent).setup() }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException && stop.stackTrace.any { it.className.startsWith(GalleryDatabase::class.java.name) })
        assertTrue(recycled.exists())
    }
}
