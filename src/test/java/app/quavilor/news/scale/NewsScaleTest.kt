package app.quavilor.news.scale

import androidx.appcompat.app.AppCompatActivity
import app.modules.quavilor.binding.layouts.QuavilorFragmentNewsScaleBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsScaleTest {
    @Test
    fun newsHomeBindsItsClockAndStopsAtTheHiddenPlaceholderCall() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val news = ARouter.getInstance().build("/quavilor/fragment/news").navigation() as NewsScaleFragment
        val stop = assertThrows(NoSuchMethodException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, news).commitNow()
        }
        assertEquals("android.widget.FrameLayout.", stop.message)
        val binding = news.binding
        assertTrue(binding is QuavilorFragmentNewsScaleBinding)
        // The clock's formats are hidden strings, so its texts are empty; the date-time text is the clock's own.
        assertEquals(news.timeWatcher.primaryText.value.toString(), binding.dateTimeView.text.toString())
        assertTrue(news.timeWatcher.primaryText.hasObservers())
    }
}
