package app.camera

import android.Manifest
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import app.camera.photo.ui.MagnifierFragment
import app.ui.seekbar.VerticalSeekBar
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagnifierTest {
    @Test
    fun magnifierOpensByItsPathAndStopsWhereItsSeekBarsParseTheirHiddenColours() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = ARouter.getInstance().build("/new_tools/magnifier").navigation(app) as MagnifierFragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val stop = runCatching { host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }.exceptionOrNull()
        // the page's layout is inflated through its binding; the zoom and brightness bars parse hidden colours
        val parse = generateSequence(stop) { it.cause }.map { it.stackTrace.toList() }
            .firstOrNull { t -> t.any { it.className == Color::class.java.name && it.methodName == "parseColor" } }
        assertTrue(parse != null && parse.first { it.className.startsWith("app.") }.className == VerticalSeekBar::class.java.name)
        assertTrue(stop!!.message!!.contains("layout/magnifier_fragment"))
    }
}
