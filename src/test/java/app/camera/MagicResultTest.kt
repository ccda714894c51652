package app.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.common.lib.shared.model.ScaleItem
import app.camera.ui.magic.session.MagicResultEvent
import app.camera.ui.tabs.pager.MagicResultFragment
import app.data.model.ImageItem
import app.notify.ClickHandler
import app.notify.main.core.http.BaseClient
import app.widget.dialog.common.guide.GuideDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicResultTest {
    // The camera hands its picture on (MagicResultEvent) and the result page opens by its path: it blurs the picture
    // under its loading state, lists the cartoon effect's entries, shows its guide and asks for the cartoon through
    // the network layer, which stops at the hidden server address (BaseClient.execute: "https:///" is no URL).
    @Test
    fun resultPageTakesThePictureAndAsksForTheEffectUpToTheHiddenAddress() {
        val failures = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
        try {
            val picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            MagicResultEvent.value = ScaleItem.ScaleItemStateAlt(ImageItem("me", picture, "/sdcard/DCIM/me.jpg", ClickHandler.CARTOON))
            val page = ARouter.getInstance().build("/magic/camera/result").navigation() as MagicResultFragment
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            val content = page.binding.layoutContent
            assertEquals(2, content.rvThumbnails.adapter!!.itemCount)
            assertEquals(View.GONE, content.groupLoading.visibility)
            assertTrue(page.childFragmentManager.fragments.any { it is GuideDialog })
            val deadline = System.currentTimeMillis() + 20_000
            val atAddress = { e: Throwable -> e.stackTrace.any { it.className == BaseClient::class.java.name && it.methodName == "execute" } }
            while (failures.none(atAddress) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            val stop = failures.first(atAddress)
            assertTrue(stop is IllegalArgumentException)
            assertTrue(stop.stackTrace.any { it.className == "app.camera.result.ReqCartoonPicCoroutineKt" })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            MagicResultEvent.value = null
        }
    }
}
