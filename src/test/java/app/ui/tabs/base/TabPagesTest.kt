package app.ui.tabs.base

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.OpenFragmentTabContainerBinding
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabPagesTest {
    @Test
    fun eachTabPageOpensByItsRouteAndItsContainerStaysEmpty() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for ((path, preloaded) in listOf("/open/tab/news" to true, "/open/tab/e_commerce" to false, "/open/tab/video" to false)) {
            val page = ARouter.getInstance().build(path).navigation() as BaseScanStatusView
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            val binding = page.binding as OpenFragmentTabContainerBinding
            assertEquals(View.VISIBLE, binding.container.visibility)
            assertEquals(if (preloaded) View.VISIBLE else View.GONE, binding.placeholder.visibility)
            // no remote config is had (its address is hidden): no tab is found, nothing loads into the container
            assertEquals(0, binding.container.childCount)
        }
        val load = runBlocking { ViewModelProvider(host).get(TabContainerViewModel::class.java).loadDataSync(host, "") }
        assertEquals(1, load.code)
    }
}
