package app.mine

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.account.session.SessionManager
import app.mine.detail.ui.MineDetailFragment
import app.modules.feature.mine.databinding.MineFragmentMineDetailBinding
import app.wechat.auth.token.UserAccessToken
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineDetailTest {

    @Test
    fun theProfileOpensByItsRouteStopsAtItsHiddenLookupAndLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mine/fragment/home_detail").navigation(app) as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = (fragment as MineDetailFragment).binding as MineFragmentMineDetailBinding
        // nobody signed in: no rows yet
        assertNull(binding.recyclerView.adapter)
        // the WeChat login hands the session its user: the rows' adapter waits on a hidden lookup on the list
        val stop = runCatching { SessionManager.loginSession.resultLiveData.value = UserAccessToken(nickname = "n", city = "c") }.exceptionOrNull()
        assertTrue(stop is NoSuchMethodException && stop.stackTrace.any { it.className.startsWith(MineDetailFragment::class.java.name) })
        // logout: the user's stored records (under hidden keys) go, the session is cleared and the page closes
        MMKV.defaultMMKV().encode("", "{}")
        binding.logoutButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, SessionManager.loggedinState.value)
        assertNull(MMKV.defaultMMKV().decodeString(""))
        assertNull(SessionManager.loginSession.resultLiveData.value)
        assertTrue(host.isFinishing)
    }
}
