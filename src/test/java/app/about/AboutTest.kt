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
    fun aboutListsItsRowsAndTheVersionRowOpensTheDebugConsoleAfterEightTapsAndItsPassword() {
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
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        (prompt.findViewById<android.widget.EditText>(android.R.id.edit) ?: findEdit(prompt.window!!.decorView))!!.setText("6")
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val console = host.supportFragmentManager.fragments.filterIsInstance<app.console.home.TabCtrlView>().single()
        assertTrue(console.childFragmentManager.fragments.single() is app.console.home.WbVerConsoleFragment)
    }

    private fun findEdit(v: android.view.View): android.widget.EditText? = when (v) {
        is android.widget.EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findEdit(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
