package app.widget6

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.settings.scale.SliderController
import app.widget2.MySelfGoldView
import feature.widget.ResidueDegreeView
import main.widget.RoundedCardView
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmallViewsTest {

    @Test
    fun viewsReadTheirAttributesAndAct() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun attrs(vararg pairs: Pair<Int, String>) = Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

        val card = RoundedCardView(activity, attrs(R.attr.topLeftRadius to "8px", R.attr.bottomRightRadius to "4px"))
        assertEquals(8f, card.topLeftRadius); assertEquals(4f, card.bottomRightRadius); assertEquals(0f, card.topRightRadius)

        val residue = ResidueDegreeView(activity, attrs(R.attr.isAuto to "false", R.attr.exchange_lottery_num to "7"))
        assertFalse(residue.switchView.isChecked)
        assertEquals(7, residue.autoNum)

        // the close button counts down its seconds, then shows the close icon and can be tapped
        val close = CountDownCloseView(activity, attrs(R.attr.count_down_time to "2"))
        assertFalse(close.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(close.isEnabled)
        assertEquals(View.VISIBLE, close.closeIcon.visibility)
        assertEquals(View.GONE, close.closeTimeText.visibility)

        // the gold view adds the won coins to the held amount and counts its text up to it
        val gold = MySelfGoldView(activity)
        activity.setContentView(gold)
        val before = SliderController.getInstance().getProgress()
        gold.setGoldNum(5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(before + 5f, SliderController.getInstance().getProgress())
        assertEquals((before + 5f).toInt().toString(), gold.myselfGold.text.toString())
    }
}
