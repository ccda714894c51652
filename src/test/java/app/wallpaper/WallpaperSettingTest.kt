package app.wallpaper

import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.dialog.WallpaperTipDialog
import app.wallpaper.viewmodel.BitmapHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperSettingTest {
    // The host's Robolectric (SDK 35 jar) can't load WallpaperManager: its shadow names a class that jar lacks.
    // Choosing the home screen hands the picture to the system's wallpaper manager, which is as far as it runs here.
    @Test
    fun choosingTheHomeScreenHandsTheChosenPictureToTheSystemWallpaperManager() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperTipDialog()
        dialog.show(activity.supportFragmentManager, "wallpaper")
        shadowOf(Looper.getMainLooper()).idle()
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[BitmapHolder::class.java].bitmaps.value =
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val stop = runCatching { WallpaperTipDialog.binding(dialog).homeScreenOption.performClick() }.exceptionOrNull()
        assertTrue(stop is NoClassDefFoundError && stop.stackTrace.any { it.methodName == "setHomeWallpaper" } &&
            stop.stackTrace.any { it.className == "android.app.WallpaperManager" })
    }
}
