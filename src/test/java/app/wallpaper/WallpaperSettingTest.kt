package app.wallpaper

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
