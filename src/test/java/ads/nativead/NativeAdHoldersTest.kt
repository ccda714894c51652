package ads.nativead

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ads.nativead.holders.NewsNativeAdHolder
import app.ads.camera.style.CameraAdStyle1View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.Assert.assertFalse
import android.os.Looper
import app.ui.dialog2.CameraHomeAdDialog
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.model.ItemDescriptor

@RunWith(RobolectricTestRunner::class)
class NativeAdHoldersTest {
    @Test
    fun holdersInflateTheirTemplatesAndBindTheAdsViewsIntoThem() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }

        val media = View(activity)
        val news = NewsNativeAdHolder()
        parent.addView(news.createView(activity, parent, ItemDescriptor(0, "Ad title", "", media, 0, null, "Open", "", null)))
        assertEquals("Ad title", news.binding.title.text.toString())
        assertEquals("Open", news.binding.callToAction.text.toString())
        assertSame(news.binding.container, media.parent)

        val camera = CameraAdStyle1View()
        camera.createView(activity, parent, ItemDescriptor(0, "Headline", "Body", View(activity), 0, null, "Install", "", null))
        assertEquals("Body", camera.binding.bodyView.text.toString())
        assertEquals("Install", camera.binding.callToActionView.text.toString())
    }

    // The camera home's ad dialog finds no ad ready (no fill): it asks for one for later and closes at once, its slot empty.
    @Test
    fun cameraHomeAdDialogClosesAtOnceWhenNoAdIsReady() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CameraHomeAdDialog()
        dialog.show(activity.supportFragmentManager, "camera_ad")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, dialog.binding.adContainer.childCount)
        assertFalse(dialog.isAdded)
    }
}
