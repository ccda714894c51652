package app.mine

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.event.ActionDispatcher
import app.event.MineHomeFragment
import app.parcel.model.PageRecord
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Test
    fun theMineTabOpensByItsRouteAndShowsItsHeader() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mine/fragment/home").navigation(app) as MineHomeFragment
        val stop = runCatching {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        // the avatar's request is cast to GlideRequests, which Glide hands out through the app's generated module
        assertEquals(null, stop)
        assertTrue(fragment.binding.avatarView.drawable != null)
        // nobody is signed in: the header shows the app's name (its hidden prefix is empty); the login button is kept
        // for the app whose package name is hidden, so loadData hides it here
        assertEquals(app.getString(net.cyvandroidpm.dectspower.zx.R.string.app_name), fragment.binding.nameText.text.toString())
        assertEquals(View.GONE, fragment.binding.loginView.visibility)
        // the settings entry, as its row hands it to the tab: the view model's event helper is hidden
        val tap = runCatching { fragment.itemClickListener.onItemClick(null, 0, PageRecord(4, "")) }.exceptionOrNull()
        assertTrue(tap != null && tap.stackTrace.any { it.className.startsWith(ActionDispatcher::class.java.name) })
    }
}
