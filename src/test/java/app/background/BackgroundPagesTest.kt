package app.background

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.background.model.show.BackgroundFragment
import app.background.model.show.BackgroundTabFragment
import app.download.model.ImageList
import app.download.model.ModelInfo
import com.alibaba.android.arouter.exception.HandlerException
import app.camera.magic.common.base.DoneState
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackgroundPagesTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            runCatching { shadowOf(Looper.getMainLooper()).idle() }; Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Offline, the backgrounds page shows its network error part and a toast; back online, its retry button hides
    // the part and loads the categories again, which stops at the hidden server address: no tab.
    @Test
    fun backgroundsPageShowsItsNetworkErrorRetriesAndListsTheCategories() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        @Suppress("DEPRECATION")
        val network = shadowOf((activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo)
        network.setConnectionStatus(false)
        val page = ARouter.getInstance().build("/change/background/bg").navigation() as BackgroundFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(View.VISIBLE, page.binding.emptyLayout.visibility)
        assertNotNull(ShadowToast.getLatestToast())

        network.setConnectionStatus(true)
        page.binding.retryLayout.retryButton.performClick()
        assertEquals(View.GONE, page.binding.emptyLayout.visibility)
        idleUntil { page.viewModel.loadState.value == DoneState }
        assertEquals(0, page.binding.tabLayout.tabCount)

        // the model's answer, as its repository would hand it on: a tab per category, each page its pictures;
        // a pick opens the editor by a hidden route (BackgroundTabFragment.kt:97), which ARouter refuses
        val answer = ImageList(listOf(
            ModelInfo("2", "1", "b", "sky", "b.png", null, "3", "4"), ModelInfo("1", "1", "a", "sky", "a.png", null, "5", "6"),
            ModelInfo("1", "2", "c", "sea", "c.png", null, "7", "8")))
        page.viewModel.picData.value = answer
        page.viewModel.buildTypeNames(answer)
        idleUntil { activity.supportFragmentManager.fragments.any { it is BackgroundTabFragment && it.isResumed } }
        assertEquals(listOf("sky", "sea"), (0 until page.binding.tabLayout.tabCount).map { page.binding.tabLayout.getTabAt(it)!!.text })
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<BackgroundTabFragment>().first()
        idleUntil { tab.adapter.data.size == 2 }
        assertEquals(listOf("a", "b"), tab.adapter.data.map { it.sessionToken })
        val pick = runCatching { tab.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        assertTrue(pick.exceptionOrNull() is HandlerException)
    }
}
