package app.cache

import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.task.DocumentSortFragment
import app.cache.task.HomeFragment
import app.cache.viewmodel.DisplayMode
import app.cache.task.BulkDeleteClickListener
import app.cache.lifecycle.tile.item.HomeTab
import com.alibaba.android.arouter.exception.HandlerException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.media.model.DisplayItem
import app.media.model.MediaItem2
import app.menu.selection.MenuSelection
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentCleanTest {

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun pageStopsAtItsListsHiddenKeysAndBulkDeleteAtItsHiddenEventCall() {
        val storage = Environment.getExternalStorageDirectory().apply { mkdirs() }
        val pdf = File(storage, "report.pdf").apply { writeBytes(ByteArray(300)) }
        val doc = File(storage, "notes.doc").apply { writeBytes(ByteArray(200)) }

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.create().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commit()
        controller.start().resume()
        idle()
        // its lists stop once its window lays out: a list's ids and its header flag go in under two hidden keys,
        // which read alike, so the flag replaces the ids and the list's initDialog throws
        assertEquals(null, DocumentSortFragment.newInstance(arrayListOf(1, 2), true).arguments!!.getIntegerArrayList(""))

        // the documents the scanner hands the page, and a list's select-all (what the lists would do)
        val vm = ViewModelProvider(activity, DisplayMode.Factory()).get(DisplayMode::class.java)
        val items = arrayListOf(MediaItem2(artist = pdf.name, album = "pdf", position = 300L, path = pdf.path),
            MediaItem2(artist = doc.name, album = "doc", position = 200L, path = doc.path))
        vm.cleanItem = DisplayItem(timestamp = 500L, entries = items)
        MenuSelection.getInstance().updateSelection(items.toList(), false)

        // bulk delete: the page reports the tap through a hidden call on its event dispatcher, where the lookup of the
        // hidden member fails, before its confirm dialog; the documents stay
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val stop = runCatching { home.binding.bulkDeleteButton.performClick() }.exceptionOrNull()
        assertTrue(stop is NoSuchMethodException && stop.stackTrace.any { it.className == BulkDeleteClickListener::class.java.name })
        assertTrue(pdf.exists() && doc.exists())
    }

    @Test
    fun aTabTilesPageStopsAtItsHiddenRoute() {
        // a tab tile (not the document page's: the tab pager's) opens its page by a route that is a hidden string,
        // and ARouter refuses the empty path before any page (the error has no observer: RxJava hands it on as undelivered)
        var stop: Throwable? = null
        RxJavaPlugins.setErrorHandler { stop = it }
        runCatching { HomeTab().getData().blockingFirst() }
        RxJavaPlugins.reset()
        assertTrue(generateSequence(stop) { it.cause }.any { it is HandlerException })
    }
}
