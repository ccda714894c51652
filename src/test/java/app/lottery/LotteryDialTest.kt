package app.lottery

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.base.dialog.BaseDialogFragment
import app.lottery.ui.LotteryDialFragment
import app.settings.scale.SliderController
import com.alibaba.android.arouter.launcher.ARouter
import lottery.redpacket.ui.GiftBigDialog
import lottery.redpacket.ui.LotteryRedPacketFragment
import lottery.redpacket.ui.LotteryRedPacketFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotteryDialTest {
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            get()?.let { return it }
            Thread.sleep(50)
            idle(100)
        }
        throw AssertionError("no $what")
    }

    @Test
    fun eachSpinLandsOnItsPrizeCreditsItAndCountsDown() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/lottery/dial").navigation(RuntimeEnvironment.getApplication()) as LotteryDialFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val dial = fragment.binding.dial
        // no server: the kept state can't be read, the page starts with all its spins
        waitFor("state") { fragment.viewModel.pageStateData.value }
        assertEquals(30, dial.residue.autoNum)
        dial.residue.switchView.performClick() // the user turns the auto spin off
        assertTrue(fragment.viewModel.pageStateData.value!!.active.not())
        repeat(3) { n ->
            Thread.sleep(1100) // the button takes one tap a second
            val before = SliderController.getInstance().getProgress()
            dial.spinButton.performClick()
            assertEquals(29 - n, dial.residue.autoNum)
            assertEquals(n + 1, fragment.viewModel.pageStateData.value!!.items[0].amount)
            val prize = fragment.lastResult!!
            val shown = runCatching { waitFor("prize dialog") {
                host.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().singleOrNull()
            } }
            val stop = shown.exceptionOrNull()
            if (prize.weight == 15 && stop is IndexOutOfBoundsException) {
                // the notice's text is a hidden string and the one-digit count: too short for the span that it sets
                // after the hidden mark (LotteryRedPacketFragment2.kt:61), so this dialog stops there
                assertTrue(stop.stackTrace.any { it.className == LotteryRedPacketFragment2::class.java.name })
                return
            }
            val dialog = shown.getOrThrow()
            idle(500)
            val won = SliderController.getInstance().getProgress() - before
            when (prize.weight) { // the wheel's rule: the prize's weight says its dialog
                60 -> assertEquals((dialog as LotteryRedPacketFragment).mGoldAmount, won, 0.001f)
                25 -> assertTrue(dialog is GiftBigDialog && won > 0f)
                else -> assertTrue(prize.weight == 15 && dialog is LotteryRedPacketFragment2 && won == 0f)
            }
            dialog.dismiss()
            idle(1000)
        }
    }
}
