package app.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.dialog.WallpaperTipDialog
import app.media.gallery.preview.WallpaperMainFragment
import app.ui.components.base.mvvm.ShowEmpty
import app.ui.components.base.mvvm.ShowLoading
import app.wallpaper.viewmodel.BitmapHolder
import app.wallpaper.viewmodel.WallpaperViewModel
import camera.http.repository.ImageNetDataRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperSettingTest {
    // Choosing the home screen hands the chosen picture to the system's wallpaper manager (Robolectric's shadow keeps it).
    @Test
    fun choosingTheHomeScreenHandsTheChosenPictureToTheSystemWallpaperManager() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperTipDialog()
        dialog.show(activity.supportFragmentManager, "wallpaper")
        shadowOf(Looper.getMainLooper()).idle()
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[BitmapHolder::class.java].bitmaps.value = picture
        WallpaperTipDialog.binding(dialog).homeScreenOption.performClick()
        val manager = shadowOf(WallpaperManager.getInstance(activity))
        assertSame(picture, manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(manager.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    // Choosing the lock screen sets the lock screen's wallpaper and leaves the home screen's as it was.
    @Test
    fun choosingTheLockScreenSetsOnlyTheLockScreenWallpaper() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperTipDialog()
        dialog.show(activity.supportFragmentManager, "wallpaper")
        shadowOf(Looper.getMainLooper()).idle()
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[BitmapHolder::class.java].bitmaps.value = picture
        WallpaperTipDialog.binding(dialog).lockScreenOption.performClick()
        val manager = shadowOf(WallpaperManager.getInstance(activity))
        assertSame(picture, manager.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    // The wallpaper list's model loads the list through the signed request; the server address is hidden, so Retrofit
    // refuses the empty base address and the model turns to its empty state with no list.
    @Test
    fun wallpaperListLoadStopsAtTheHiddenServerAddressAndTheModelShowsEmpty() {
        val stop = runCatching { runBlocking { ImageNetDataRepository().getWallpaperDataFromNet() } }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException && stop.stackTrace.any { it.methodName == "baseUrl" })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
        assertEquals(ShowLoading, model.uiEvents.value)
        val deadline = System.currentTimeMillis() + 20_000
        while (model.uiEvents.value != ShowEmpty && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(ShowEmpty, model.uiEvents.value)
        assertNull(model.wallpapers.value)
    }

    // The list page opens by its path and shows its loading state; the load stops at the hidden server address, so the
    // page hides its progress and shows no category tab.
    @Test
    fun wallpaperListPageShowsItsEmptyStateWhenTheLoadFails() {
        val page = ARouter.getInstance().build("/wallpaper/main").navigation(RuntimeEnvironment.getApplication()) as WallpaperMainFragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.requireBinding()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        val deadline = System.currentTimeMillis() + 20_000
        while (page.getViewModel().uiEvents.value != ShowEmpty && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.emptyText.visibility)
        assertEquals(View.VISIBLE, binding.tabScroll.visibility)
        assertEquals(0, binding.tabLayout.tabCount)
    }
}
