package app.gallery

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.cleanup.adapter.RecycledAdapter
import app.cleanup.databinding.SelectionFragment
import app.data.media.dao.ItemDao
import app.gallery.db.GalleryDatabase
import app.gallery.entity.RecycledItem
import app.gallery.info.MediaItem
import app.gallery.recycled.RecycledGalleryActivity
import lqd.eh.text.GalleryActivity
import app.tasks.SelectionStore
import com.vellafen.gallery.viewmodel.RecycledRepository
import com.vellafen.gallery.viewmodel.RecycledViewModel
import net.cyvandroidpm.dectspower.zx.R
import oOOOOoO0.oO0O00.oO00O00O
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
class RecycledBinTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun binPageStopsWhereItsRoomDatabaseIsBuiltUnderItsHiddenName() {
        // a photo on the phone; nothing in the first commit starts the bin page, so it is started by its intent
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_0001.jpg")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        val stop = runCatching { Robolectric.buildActivity(RecycledGalleryActivity::class.java).setup() }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException && stop.stackTrace.any { it.className.startsWith(GalleryDatabase::class.java.name) })
        assertTrue(photo.exists())
    }

    @Test
    fun binListSelectsAllItsRowsAndStopsBindingEachRowAtItsHiddenTag() {
        // the bin's table is created by hidden SQL, so its rows are handed in as the Room dao would hand them out
        val rows = listOf(RecycledItem(1L, "/sdcard/.bin/IMG_1.jpg", 0L, "image/jpeg", 0L), RecycledItem(2L, "/sdcard/.bin/IMG_2.jpg", 0L, "image/jpeg", 0L))
        SelectionStore.instance.items.value = emptyList()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.create().get()
        ViewModelProvider(host, RecycledViewModel.RecycledViewModelFactory(RecycledRepository(BinRows(rows))))[RecycledViewModel::class.java]
        val page = SelectionFragment.newInstance("")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // the page lists the bin's rows under its key, and select-all selects them all, then none
        assertEquals(rows, page.selected)
        page.binding.selectIcon.performClick()
        waitFor { SelectionStore.instance.items.value == rows }
        assertEquals(rows, SelectionStore.instance.items.value)
        page.binding.selectIcon.performClick()
        waitFor { SelectionStore.instance.items.value!!.isEmpty() }
        assertEquals(emptyList<RecycledItem>(), SelectionStore.instance.items.value)

        // each row binds its layout by the root's tag, which is hidden: the first mapper whose (hidden) tag reads
        // alike answers with another layout's binding
        val list = page.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        val stop = runCatching { list.layout(0, 0, 1080, 1920) }.exceptionOrNull()
        assertTrue(stop is ClassCastException && stop.stackTrace.any { it.className == RecycledAdapter.RecycledViewHolder::class.java.name })
    }

    @Test
    fun galleryPageAsksTheMediaStoreAndItsListStaysEmptyAtTheRowsHiddenColumnNames() {
        // the phone's MediaStore holds one video; nothing in the first commit starts the gallery page either
        Robolectric.setupContentProvider(GalleryMediaTest.MediaStoreVideos::class.java, "media")
        val controller = Robolectric.buildActivity(GalleryActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val page = controller.setup().get()
        waitFor { page.viewModel.mediaItems.value != null }
        assertEquals(emptyList<MediaItem>(), page.viewModel.mediaItems.value)
        assertTrue(page.mediaLibrary.isEmpty())
        // with nothing listed, the delete button has nothing to delete
        page.binding.deleteButton.performClick()
        assertEquals(GalleryActivity.ViewState.DEFAULT, page.currentState)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    class BinRows(private val rows: List<RecycledItem>) : ItemDao {
        override fun insert(item: RecycledItem) = 0L
        override fun deleteById(id: Long) {}
        override fun observeAll() = oO00O00O(MutableLiveData(rows))
        override fun getAll() = rows
        override fun observeByName(name: String) = oO00O00O(MutableLiveData(rows.filter { it.path!!.contains(name) }))
    }
}
