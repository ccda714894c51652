package app.about

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.feature.open.databinding.AdConfig
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Test
    fun aboutListsItsRowsAndTheVersionRowOpensTheConsolePasswordAfterEightTaps() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/open/fragment/about").navigation(app) as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView() as RecyclerView
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount)
        val version = (list.findViewHolderForAdapterPosition(0) as app.base.ui.core.binding.adapter.RecyclerHolderBase<*>).binding as AdConfig
        assertTrue(version.summary.text.startsWith("v"))
        repeat(8) { version.listener.performClick() }
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
    }
}
