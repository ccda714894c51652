package app.about.links

import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mmkv.MMKV
import guide.ui.overlay.GuideOverlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentSheetsTest {
    @Test
    fun rationaleAgreeKeepsTheTimeWelcomeCancelRefusesAndTheGuideGoesOnTouch() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Int>()

        val rationale = PermissionRationaleFragment()
        rationale.showForResult(host.supportFragmentManager, "rationale").subscribe { results += it }
        ShadowLooper.idleMainLooper()
        assertEquals(0, rationale.binding.rvPermissions.adapter!!.itemCount)
        // agreeing keeps the time, then stops at the plugin's hidden service name (NavigatorProxy.kt:42)
        assertThrows(HandlerException::class.java) { rationale.binding.btnAgree.performClick() }
        assertTrue(MMKV.defaultMMKV().decodeLong("", 0L) > 0L)
        rationale.dismiss()

        val welcome = WelcomeDialogFragment()
        welcome.showForResult(host.supportFragmentManager, "welcome").subscribe { results += it }
        ShadowLooper.idleMainLooper()
        welcome.requireView().findViewById<android.view.View>(app.R.id.cancel).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-1, -2), results)
        assertNull(host.supportFragmentManager.findFragmentByTag("welcome"))

        val root = host.findViewById<FrameLayout>(android.R.id.content)
        val guide = GuideOverlayView(host).apply { viewGroup = root }
        root.addView(guide)
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(-1, root.indexOfChild(guide))
    }
}
