package app.background

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.background.edit.BackgroundEditActivity
import app.background.edit.handler.ShowDialogAction
import app.feature.social.BackgroundGalleryFragment
import app.studio.photo.gallery.adapter.ClickHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.ParseException
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class BackgroundGalleryTest {

    // The editor's photo action opens the gallery over it: its title bar and a three-column photo grid show, and its
    // photo query stops at its hidden date format (GalleryViewModel.kt:56), so the grid stays empty.
    @Test
    fun editorOpensTheGalleryWhosePhotoQueryStopsAtItsHiddenDateFormat() {
        val stops = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) }
        try {
            val app = RuntimeEnvironment.getApplication()
            val editor = Robolectric.buildActivity(BackgroundEditActivity::class.java,
                Intent(app, BackgroundEditActivity::class.java)).setup().get()
            ShowDialogAction(editor).invoke(editor.binding.btnBack)
            shadowOf(Looper.getMainLooper()).idle()
            val gallery = editor.supportFragmentManager.fragments.filterIsInstance<BackgroundGalleryFragment>().single()
            assertEquals(View.VISIBLE, gallery.binding.toolbar.visibility)
            val grid = gallery.binding.recyclerView
            assertTrue(grid.adapter is ClickHandler)
            assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
            val deadline = System.currentTimeMillis() + 10_000
            while (stops.none { it is ParseException } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            val stop = stops.first { it is ParseException }
            assertTrue(stop.stackTrace.any { it.className.startsWith("app.gallery.vm.GalleryViewModel") })
            assertEquals(0, grid.adapter!!.itemCount)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
