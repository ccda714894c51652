package app.mirorio

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.game.play.common.data.user.repo.UserAssets
import app.game.play.common.dialog.BonusDialog
import app.game.play.common.dialog.GameDialog
import app.game.play.common.dialog.NoticeDialog
import app.game.play.common.dialog.RewardDialog
import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding
import app.mirorio.home.MirorioHomeFragment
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
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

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
    fun eachScratchCreditsItsPrizeAndTheFourthItsBonus() {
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
        val before = assets.getCoinBalance()
        assertTrue(scratch(host, fragment) is NoticeDialog) // the fourth scratch: the special prize's notice
        idle(6000) // the notice counts down and closes itself: the special prize is credited as a bonus
        val won = assets.getCoinBalance() - before
        assertTrue(won in listOf(10f, 20f, 50f, 100f))
        // the bonus dialog's tag is hidden and reads as the notice's, which is still added while it closes: it stops there
        assertTrue(host.supportFragmentManager.fragments.none { it is BonusDialog })
    }
}
