package app.award

import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.settings.scale.SliderController
import app.award.dialog.RedPacketAwardDialog
import app.lib.common.core.databinding.AdConfig
import com.alibaba.android.arouter.launcher.ARouter
import app.databinding.RedPacketDialogBinding
import lottery.redpacket.databinding.LotteryRedPacketSucBinding
import app.lottery.redpacket.common.data.coin.CoinStore
import lottery.redpacket.ui.AwardDialogFragment
import lottery.redpacket.ui.GiftBigDialog
import lottery.redpacket.ui.LotteryRedPacketFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun awardWithdrawAndMoneyTaskDialogsOpenByPathAndStopAtTheirHiddenColour() {
        for (path in listOf("/libcommon/cornucopia/fm/award", "/cornucopia/fmt/withdraw", "/libcommon/cornucopia/fm/video/dialog")) {
            val dialog = ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication()) as DialogFragment
            val stop = runCatching { dialog.showNow(host().supportFragmentManager, path) }.exceptionOrNull()!!
            val frame = stop.stackTrace.indexOfFirst { it.className == Color::class.java.name && it.methodName == "parseColor" }
            assertTrue(path, frame >= 0 && stop.stackTrace.drop(frame).first { it.className.startsWith("app.") }.className.startsWith(dialog.javaClass.name))
        }
    }

    @Test
    fun redPacketPopupsCreditTheirGoldAndTheirButtonTakesIt() {
        val store = SliderController.getInstance()
        val results = mutableListOf<Int>()
        val lottery = LotteryRedPacketFragment.newInstance(8f)
        val gift = GiftBigDialog.newInstance(5f)
        for ((popup, amount) in listOf(lottery to 8f, gift to 5f)) {
            val balance = store.getProgress()
            popup.showForResult(host().supportFragmentManager, "red_packet").subscribe { results += it }
            shadowOf(Looper.getMainLooper()).idle()
            val binding = popup.mBinding
            val text = if (binding is RedPacketDialogBinding) binding.goldText else (binding as LotteryRedPacketSucBinding).amountText
            assertEquals("+" + amount + "元", text.text.toString())
            assertEquals(balance + amount, store.getProgress())
            (if (binding is RedPacketDialogBinding) binding.dismissButton else (binding as LotteryRedPacketSucBinding).cancelButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(!popup.isAdded)
        }
        assertEquals(listOf(-2, -2), results)
    }

    @Test
    fun redPacketAwardDialogCreditsItsAwardThenStopsAtItsOverlaysHiddenAnimation() {
        val store = CoinStore.getInstance()
        val coins = store.coins()
        val balance = SliderController.getInstance().getProgress()
        val award = AwardDialogFragment.newInstance(6f)
        val results = mutableListOf<Int>()
        award.showForResult(host().supportFragmentManager, "award").subscribe { results += it }
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(stop is IllegalStateException && stop.stackTrace.any { it.className.startsWith("com.airbnb.lottie") })
        assertEquals(coins + 6f, store.coins())
        assertEquals(balance + 6f, SliderController.getInstance().getProgress())
        assertEquals("6.00", award.binding().tvAward.text.toString())
        award.binding().ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), results)
    }

    @Test
    fun redPacketAwardDialogOpensByPathItsButtonTakesItAndItsRollingAmountStopsAtItsHiddenColour() {
        val path = "/libcommon/cornucopia/fm/red_packet_award/dialog"
        val results = mutableListOf<Int>()
        for (press in listOf(true, false)) {
            val dialog = ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication()) as RedPacketAwardDialog
            val manager = host().supportFragmentManager
            dialog.showForResult(manager, path).subscribe { results += it }
            manager.executePendingTransactions()
            val binding = dialog.binding as AdConfig
            assertTrue(binding.actionButton.isShown)
            if (press) {
                binding.actionButton.performClick()
                manager.executePendingTransactions()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(!dialog.isAdded)
            } else {
                // the amount rolls through LifecycleObserverInvoker; its first frame's colour is a hidden string
                val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()!!
                val frame = stop.stackTrace.indexOfFirst { it.className == Color::class.java.name && it.methodName == "parseColor" }
                assertTrue(frame >= 0 && stop.stackTrace.drop(frame).first { it.className.startsWith("app.") }.className == "app.award.dialog.TextHighlightObserver")
            }
        }
        assertEquals(listOf(-2), results)
    }
}
