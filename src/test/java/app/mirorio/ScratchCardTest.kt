package app.mirorio

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.game.play.common.data.user.repo.UserAssets
import app.game.play.common.dialog.GameDialog
import app.game.play.common.dialog.NoticeDialog
import app.game.play.common.dialog.RewardDialog
import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding
import app.mirorio.home.MirorioHomeFragment
import app.settings.scale.SliderController
import app.ui.animation2.DensityUtils
import com.airbnb.lottie.LottieCompositionFactory
import lottery.redpacket.ui.LotteryRedPacketFragment
import com.alibaba.android.arouter.launcher.ARouter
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
class ScratchCardTest {
    private val stops = ArrayList<Throwable>()
    private fun idle(ms: Long) { runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }.exceptionOrNull()?.let { stops += it } }

    private fun scratch(host: FragmentActivity, fragment: MirorioHomeFragment): GameDialog {
        Thread.sleep(1100) // the button takes one tap a second
        (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton.performClick()
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) { // the scratch report runs on the io thread (no server: it answers false), then the animation plays
            Thread.sleep(50)
            idle(100)
            host.supportFragmentManager.fragments.filterIsInstance<GameDialog>().singleOrNull()?.let { return it }
        }
        throw AssertionError("no dialog after the scratch")
    }

    @Test
    fun eachScratchCreditsItsPrizeAndTheFourthOpensTheRedPacket() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation(RuntimeEnvironment.getApplication()) as MirorioHomeFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val assets = UserAssets.getInstance()
        repeat(3) {
            val before = assets.getCoinBalance()
            val dialog = scratch(host, fragment)
            val won = assets.getCoinBalance() - before
            assertTrue(dialog.javaClass == RewardDialog::class.java && won in listOf(10f, 20f, 50f, 100f))
            assertEquals(won.toInt().toString(), (dialog.requireView() as TextView).text.toString())
            dialog.requireView().performClick() // the user closes the prize
            idle(2000)
        }
        assertEquals(27, fragment.getPageViewModel().remainingCount)
        val binding = fragment.getBinding() as GameScratchFragmentMirorioBinding // after each prize the coins fly and the wallet counts to the balance
        assertEquals(DensityUtils.formatDecimal(assets.getCoinBalance(), 2), binding.toolbar.getBalanceView().binding.amountText.text.toString()) // hidden format
        val gold = SliderController.getInstance().getProgress()
        assertTrue(scratch(host, fragment) is NoticeDialog) // the fourth scratch: the special prize's notice
        idle(6000) // the notice counts down and closes itself: the red packet opens with the special prize
        val packet = host.supportFragmentManager.fragments.filterIsInstance<LotteryRedPacketFragment>().single()
        assertTrue(packet.mGoldAmount in listOf(10f, 20f, 50f, 100f))
        assertEquals(gold + packet.mGoldAmount, SliderController.getInstance().getProgress(), 0.001f)
        val deadline = System.currentTimeMillis() + 10_000
        while (!packet.mBinding.closeButton.isEnabled && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle(100) }
        packet.mBinding.closeButton.performClick() // closed: the coins fly again
        assertEquals(View.VISIBLE, binding.content.coinImage.visibility)
        idle(3000)
        assertEquals(View.INVISIBLE, binding.content.coinImage.visibility)
        // the scratch button's pointer animation is loaded by a hidden name (LottieConfig.kt:14), which no asset has
        assertTrue(stops.isNotEmpty() && stops.all { it is IllegalStateException && it.cause is java.io.FileNotFoundException })
    }
}
