package app.wallpaper

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.data.model.ImageInfo
import app.media.gallery.preview.WallpaperDetailFragment
import app.ui.dialog2.WallpaperSettingDialog
import app.wallpaper.viewmodel.BitmapHolder
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.media.gallery.preview.WallpaperUseAction
import app.ui.dialog2.WallpaperAdSuccessDialog
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import javax.imageio.ImageIO
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailTest {
    // The list's item tap and the detail activity open the page by hidden paths, so it opens by its own path with the
    // position and the list under the keys its callers use (hidden: both empty, so the list is what the page reads).
    // Its set button asks to unlock the wallpaper by a reward ad and, for a picture (its kind, in the author field, is the
    // hidden picture kind: empty here too), fetches it for the wallpaper choice; the ad layer has no fill, so the button
    // stays locked and the choice (WallpaperSettingTest) is not offered.
    @Test
    fun detailShowsTheWallpapersAndItsSetButtonFetchesThePictureAndAsksToUnlockIt() {
        val server = servePicture()
        val url = "http://127.0.0.1:${server.localPort}/sea.png"
        val items = arrayListOf(ImageInfo("1", "Sea", url, url, "", "", "", "", 4, 4, false),
            ImageInfo("2", "Hill", url, url, "", "", "", "", 4, 4, false))
        val postcard = ARouter.getInstance().build("/wallpaper/detail").withInt("", 0).withParcelableArrayList("", items)
        val page = postcard.navigation(RuntimeEnvironment.getApplication()) as WallpaperDetailFragment
        page.arguments = postcard.extras // ARouter 1.5.2 hands extras only to support-library fragments (jetified: here too)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("Sea", page.binding.title.text.toString())
        assertEquals(2, page.binding.recyclerView.adapter!!.itemCount)

        page.binding.content.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.single() as WallpaperSettingDialog
        val holder = ViewModelProvider(host, ViewModelProvider.NewInstanceFactory())[BitmapHolder::class.java]
        val deadline = System.currentTimeMillis() + 20_000
        while (holder.bitmaps.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertNotNull(holder.bitmaps.value)
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.binding.content.getDefaultContent())
        server.close()
    }

    // Using the wallpaper shows the success dialog after its half-second wait, its ad slot empty (no fill); its
    // animation is loaded by a hidden name (WallpaperAdSuccessDialog.kt:35), and its close button closes it.
    @Test
    fun usingTheWallpaperShowsTheSuccessDialogWithItsAdSlotEmpty() {
        val server = servePicture()
        val url = "http://127.0.0.1:${server.localPort}/sea.png"
        val items = arrayListOf(ImageInfo("1", "Sea", url, url, "", "", "", "", 4, 4, false))
        val postcard = ARouter.getInstance().build("/wallpaper/detail").withInt("", 0).withParcelableArrayList("", items)
        val page = postcard.navigation(RuntimeEnvironment.getApplication()) as WallpaperDetailFragment
        page.arguments = postcard.extras
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        LottieCompositionFactory.clearCache(host)
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = java.util.concurrent.Executor { android.os.Handler(Looper.getMainLooper()).post(it) }
        val stop = try {
            WallpaperUseAction(page).handleUse()
            runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }.exceptionOrNull()
                ?: runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        } finally { LottieTask.EXECUTOR = executor }
        assertTrue(stop is IllegalStateException && stop.stackTrace.any { it.className.startsWith("com.airbnb.lottie") })
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<WallpaperAdSuccessDialog>().single()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(0, dialog.binding.adContainer.childCount)
        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        server.close()
    }

    private fun servePicture(): ServerSocket {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            runCatching {
                while (true) server.accept().use { socket ->
                    val input = socket.getInputStream().bufferedReader()
                    while (!input.readLine().isNullOrEmpty()) Unit
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: ${png.size}\r\n" +
                        "Connection: close\r\n\r\n").toByteArray() + png)
                }
            }
        }
        return server
    }
}
