package app.crash.handler

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AgreementLinkTest {
    @Test
    fun aboutAgreementRowRunsTheReportUpToItsHiddenNames() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/open/fragment/about").navigation(app) as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView() as RecyclerView
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // the user agreement row: its page's level is read from an asset under a hidden name and its page opens by a
        // hidden route, so the report stops inside the crash handler's reporting (AssetDataSource.kt:19 / ReportingKt.kt:12)
        val error = runCatching { clickable(list.findViewHolderForAdapterPosition(1)!!.itemView)!!.performClick() }.exceptionOrNull()
        assertTrue(error!!.stackTrace.any { it.className.startsWith("app.crash.handler.") })
    }

    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { clickable(g.getChildAt(it)) }.firstOrNull() }
}
