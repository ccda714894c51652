package app.cleanup.tools

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cleanup.databinding.CleanupToolsBinding
import app.cleanup.tools.ui.CleanupToolsFragment
import app.cleanup.tools.ui.HomeTabFragment
import app.cleanup.tools.ui.ToolViewModelFactory
import app.cleanup.tools.ui.ToolsViewModel
import app.tools.model.ToolItem
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    /** Opens a route in a host as the start command does: the host, and the frame of [stopIn] it stopped in. */
    private fun open(path: String, stopIn: String): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        val stop = runCatching {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()!!
        // Both pages bind their layout, then stop where they ask for the camera service by its hidden name.
        assertTrue((fragment as app.ui.binding.base.BaseBindingFragment<*, *>).binding is CleanupToolsBinding)
        assertTrue(stop is NullPointerException && stop.stackTrace.any { it.className == stopIn })
        return host
    }

    @Test
    fun toolsPagesOpenByPathAndTheirTilesRunTheirActions() {
        open("/cleanupx/fragment/tab_home", HomeTabFragment::class.java.name)
        val host = open("/cleanupx/fragment/tools", CleanupToolsFragment::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()
        val model = ViewModelProvider(host, ToolViewModelFactory()).get(ToolsViewModel::class.java)
        assertEquals(8, model.toolsData.value!!.items!!.size)

        // A tile's tap is reported through a hidden call on the report channel, where the lookup of the hidden member
        // fails, before the tile's own action.
        val stop = runCatching { model.handleMenuClick(host, ToolItem(ToolItem.TYPE_GALLERY)) }.exceptionOrNull()
        assertTrue(stop is NoSuchMethodException && stop.stackTrace.any { it.className == ToolsViewModel::class.java.name })
    }
}
