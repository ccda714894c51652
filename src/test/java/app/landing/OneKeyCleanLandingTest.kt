package app.landing

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.nativead.model.NativeAdItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.antivirus.scenes.data.ActionHolder
import app.antivirus.scenes.data.ItemInfo
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import androidx.lifecycle.MutableLiveData
import app.cache.throttle.AppInitializer
import app.clean.dialog.AdViewModel
import app.progress.ui.SceneFragment
import app.scenes.ScenesActivity
import app.sdk.contract.AppContext
import app.sdk.core.startup.defaults.impl.DefaultAppContext
import com.airbnb.lottie.LottieCompositionFactory
import net.cyvandroidpm.dectspower.zx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.landing.content.OneKeyCleanFragment as OneKeyCleanContent
import app.landing.header.OneKeyCleanFragment as OneKeyCleanHeader

@RunWith(RobolectricTestRunner::class)
class OneKeyCleanLandingTest {
    private val saved = AppInitializer.deviceInfo
    private val hidden = AdViewModel.getInstance().cardHelpers().filter { (type, card) -> type != 10 && type != 20 && !card.isHidden }.values

    @After
    fun restore() {
        AppInitializer.deviceInfo = saved
        hidden.forEach { it.isHidden = false }
    }

    @Test
    fun garbageCardLandsOnTheOneKeyCleanPages() {
        val app = RuntimeEnvironment.getApplication()
        LottieCompositionFactory.clearCache(app)
        // the app in full mode, as its configuration reports it; of the other cards only the app manager (20) is
        // left to recommend (the others have hidden themselves)
        AppInitializer.deviceInfo = object : AppContext by DefaultAppContext() {
            override fun enabledState() = MutableLiveData(true)
        }
        hidden.forEach { it.isHidden = true }

        // the cleanup home's clean opens card 10 by its type: it recommends the cards its scene ids give, then tab 1
        AdViewModel.getInstance().start(app, 10)
        val card = AdViewModel.getInstance().lookup(10)!!
        assertEquals(setOf(20, 1), card.selectedIds.toSet())
        val intent = shadowOf(app).nextStartedActivity
        val item = intent.getParcelableExtra<ItemInfo>("scenes_item")!!
        assertEquals(10, item.type)
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, intent)
        // its scene is the progress scene, which stops at its hidden notice colour
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(stop!!.stackTrace.any { it.className == SceneFragment::class.java.name })
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.scene_layout) is SceneFragment)

        // the scene stops before its end, so the landing is shown as the scenes activity shows it when the scene
        // ends: in a host with the same scene runner, the card puts its header and content pages in
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val header = FrameLayout(host).apply { id = R.id.header_layout }
        val content = FrameLayout(host).apply { id = R.id.content_layout }
        host.setContentView(LinearLayout(host).apply { addView(header); addView(content) })
        ViewModelProvider(host, AdViewModelFactory())[ScenesViewModel::class.java].setSceneConfig(item)
        card.showActionPage(host, header, ActionHolder.OnWorkCoolClean)
        card.showActionFragment(host, content, ActionHolder.OnWorkCoolClean)
        // the content page plays its clean animation with the title hidden; its hint animation's asset name is
        // hidden, which stops the page when its action button is laid out
        val landing = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(landing!!.stackTrace.any { it.className.startsWith(OneKeyCleanContent::class.java.name) })
        val headerPage = host.supportFragmentManager.findFragmentById(R.id.header_layout) as OneKeyCleanHeader
        val page = host.supportFragmentManager.findFragmentById(R.id.content_layout) as OneKeyCleanContent
        assertEquals(View.GONE, page.binding.tvTitle.visibility)

        // the header's list with its ad row: the ad stand-ins have no fill, so the row holds no ad
        val adapter = headerPage.adapterLazy.value!!
        adapter.setItems(listOf(NativeAdItem("")))
        val row = adapter.createViewHolder(FrameLayout(host), adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        assertEquals(0, row.itemView.findViewById<FrameLayout>(R.id.item_ad_layout).childCount)
    }
}
