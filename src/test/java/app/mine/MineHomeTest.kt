package app.mine

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.menu.detail.MineMenuAdapter
import app.parcel.model.PageRecord
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineHomeTest {

    @Test
    fun theMineMenuRowsStopAtTheirHolderCast() {
        // the mine tab's menu list as the tab fills it: the settings and about entries, on the menu adapter
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = MultiTypeAdapter()
        @Suppress("UNCHECKED_CAST")
        adapter.register(PageRecord::class.java as Class<Any>, MineMenuAdapter())
        adapter.items = listOf(PageRecord(4, ""), PageRecord(5, ""))
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        val stop = runCatching {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idle()
        }.exceptionOrNull()
        // a row's binding is found by its root tag, a hidden key: the row stops in the holder's cast
        assertTrue(stop is ClassCastException && stop.stackTrace.any { it.className.startsWith(MineMenuAdapter::class.java.name) })
    }
}
