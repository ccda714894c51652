package app.dust

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding2.databinding.DustBinding
import app.dust.ui.DustFragment
import app.vibration.internal.VibrationController
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DustTest {
    @Test
    fun dustPageBindsAndStopsWhereItAsksForTheVibratorByItsHiddenName() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/new_tools/dust").navigation() as Fragment
        val stop = runCatching {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        assertTrue((fragment as DustFragment).binding is DustBinding)
        assertTrue(stop is NullPointerException && stop.stackTrace.any { it.className == VibrationController::class.java.name })
    }
}
