package app.cleanup.tools

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cleanup.databinding.CleanupToolsBinding
import app.cleanup.tools.ui.CleanupToolsFragment
import app.cleanup.tools.ui.HomeTabFragment
import app.cleanup.tools.ui.ToolViewModelFactory
import app.cleanup.tools.ui.ToolsViewModel
import app.cleanup.tools.ui.torch.TorchController
import app.tools.model.ToolItem
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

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

        // The album tile on a vendor's phone: the vendor's launcher starts the gallery component its code names.
        ShadowBuild.setManufacturer("vivo")
        model.handleMenuClick(host, ToolItem(ToolItem.TYPE_GALLERY))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ComponentName("", ""), started.component)
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_DOCUMENT, started.flags)

        // The torch tile: the camera service's name is hidden, so the torch stays off and the failure dialog shows.
        model.handleMenuClick(host, ToolItem(ToolItem.TYPE_TORCH))
        assertFalse(TorchController.torchOn)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
