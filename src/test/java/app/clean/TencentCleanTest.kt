package app.clean

import androidx.appcompat.app.AppCompatActivity
import app.clean.cleanup.databinding.CleanupFragmentTencentCleanBinding
import app.clean.fragment.TencentCleanFragment
import app.cleanup.junk.ui.CleanupHeaderView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TencentCleanTest {
    @Test
    fun wechatAndQqScreensOpenByPathAndStopWhereTheHeaderIsBoundByItsHiddenTag() {
        for (mode in listOf(2, 4)) {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // As its caller opens it: the mode under the screen's argument key (hidden, so empty on both sides).
            val postcard = ARouter.getInstance().build("/mc/fragment/TX_CLEAN").withInt("", mode)
            val fragment = postcard.navigation() as TencentCleanFragment
            // ARouter 1.5.2 hands its extras only to support-library fragments; a jetified build hands them here too.
            fragment.arguments = postcard.extras
            val stop = runCatching {
                host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            }.exceptionOrNull()!!
            // The page binds its layout and reads the mode, then its header view binds its own layout by the
            // layout's root tag, a hidden string: the mappers answer another layout's binding for "".
            assertTrue(fragment.binding is CleanupFragmentTencentCleanBinding)
            assertEquals(mode, fragment.mode)
            assertTrue(stop is ClassCastException && stop.stackTrace.first { it.className.startsWith("app.") }.let {
                it.className == CleanupHeaderView::class.java.name && it.methodName == "createView"
            })
        }
    }
}
