package app.scenes

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import app.antivirus.scenes.data.ItemInfo
import app.antivirus.scenes.model.CoolingFunctionCard
import app.antivirus.scenes.model.CountdownFragment
import app.cooldown.model.CoolDownFragment
import app.networktest.model.NetworkTestFragment
import app.envelopetest.viewmodel.EnvelopeTestFragment
import app.scenes.networkcheck.detail.NetworkCheckFragment
import app.clean.dialog.AdViewModel
import app.clean.dialog.FeatureFlags
import app.scenes.fragment.ScenesAnimFragment
import com.alibaba.android.arouter.exception.HandlerException
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScenesRunnerTest {
    @Test
    fun cardOpenedByTypeRunsItsSceneSteps() {
        val app = RuntimeEnvironment.getApplication()
        // the home menu opens a card by its type (network speed-up, 4): choosing the cards to recommend reads every
        // card's info, and the cooling card's info parses a hidden colour name
        val open = runCatching { FeatureFlags.getInstance().openFeature(app, 4) }.exceptionOrNull()
        assertTrue(open!!.stackTrace.any { it.className == CoolingFunctionCard::class.java.name })

        // the scene as the card opens it, by its intent
        ScenesActivity.startActivity(app, ItemInfo(4, listOf(2, 22), "", "", ""))
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity)
        // the card's scene page is put in; its notice's colour name is hidden, which stops the page
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(stop!!.stackTrace.any { it.className == ScenesAnimFragment::class.java.name })
        val activity = controller.get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.scene_layout) is ScenesAnimFragment)

        // the runner runs the card's steps in order, to the last one
        val model = ScenesActivity.getViewModel(activity)
        assertEquals(4, model.getSceneConfig().type)
        val group = model.getSceneStore().getGroup()!!
        val reports = mutableListOf<Int>()
        model.runTask(group) { _, index, _ -> reports += index }
        val deadline = System.currentTimeMillis() + 60_000
        while (reports.lastOrNull() != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(listOf(0, 1, 2), reports)
        assertTrue(group.items!!.all { it.revision == 3 })
    }

    @Test
    fun coolingCardShowsTheCoolDownScene() {
        val app = RuntimeEnvironment.getApplication()
        ScenesActivity.startActivity(app, ItemInfo(2, listOf(), "", "", ""))
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity)
        // the cooling card puts in its own scene page, whose notice's colour name is hidden
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(stop!!.stackTrace.any { it.className == CoolDownFragment::class.java.name })
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.scene_layout) is CoolDownFragment)
    }

    @Test
    fun speedTestCardShowsTheNetworkTestScreen() {
        val app = RuntimeEnvironment.getApplication()
        ScenesActivity.startActivity(app, ItemInfo(12, listOf(), "", "", ""))
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity)
        // the speed-test card (12) puts in the speed-test screen, whose colour name is hidden
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(stop!!.stackTrace.any { it.className == NetworkTestFragment::class.java.name })
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.scene_layout) is NetworkTestFragment)
    }

    @Test
    fun junkCardsRunTheirScansThroughTheEngine() {
        val app = RuntimeEnvironment.getApplication()
        // a user app with a cache folder on storage
        val cache = File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache/img.tmp")
        cache.parentFile!!.mkdirs(); cache.writeBytes(ByteArray(4096))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
            }
        }

        // the WeChat speed-up card (3) scans before it shows: the engine runs the WeChat executor to its end (it holds
        // no folder scans); without WeChat installed the card hides itself, then its note stops at a hidden colour
        val wechat = AdViewModel.getInstance().lookup(3)!!
        wechat.onReady { }
        waitFor { wechat.isHidden }
        assertTrue(wechat.isHidden)

        // the lag-fix card (16) opened by type: its first step scans the user apps through the engine, which reads
        // the rules' Room tables; they are made by hidden SQL, so the scan dies there and the step stays running
        ScenesActivity.startActivity(app, ItemInfo(16, listOf(), "", "", ""))
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity)
        runCatching { controller.setup() }
        val model = ScenesActivity.getViewModel(controller.get())
        val group = model.getSceneStore().getGroup()!!
        val reports = mutableListOf<Int>()
        model.runTask(group) { _, index, _ -> reports += index }
        // (the rules' database is built once per process, so it may lie in an earlier test's folders: give the scan
        // a moment to reach it and die there)
        waitFor { group.items!![0].revision == 2 }
        Thread.sleep(1000); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, group.items!![0].revision)
        assertTrue(reports.isEmpty())
        assertTrue(cache.exists())
    }

    @Test
    fun newlyRegisteredCardsOpenTheirScenesByType() {
        val app = RuntimeEnvironment.getApplication()
        // safe (11), network check (14), short video (24), WeChat cache (100), QQ cache (101): each card's scene page
        // is put in, and stops at its own hidden colour name; red envelope (19) puts in its envelope test screen
        val pages = mapOf(11 to CoolDownFragment::class.java, 14 to NetworkCheckFragment::class.java, 19 to EnvelopeTestFragment::class.java,
            24 to ScenesAnimFragment::class.java, 100 to ScenesAnimFragment::class.java, 101 to ScenesAnimFragment::class.java)
        for ((type, page) in pages) {
            ScenesActivity.startActivity(app, ItemInfo(type, listOf(), "", "", ""))
            val controller = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity)
            val stop = runCatching { controller.setup() }.exceptionOrNull()
            assertTrue("$type", stop!!.stackTrace.any { it.className == page.name })
            assertTrue("$type", page.isInstance(controller.get().supportFragmentManager.findFragmentById(R.id.scene_layout)))
            if (type != 100) continue
            // the runner runs the WeChat cache card's three steps to the last
            val model = ScenesActivity.getViewModel(controller.get())
            val reports = mutableListOf<Int>()
            model.runTask(model.getSceneStore().getGroup()) { _, index, _ -> reports += index }
            val deadline = System.currentTimeMillis() + 30_000
            while (reports.lastOrNull() != 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
            }
            assertEquals(listOf(0, 1, 2), reports)
        }
        // card 17 opens its page by a hidden route path, which ARouter refuses
        val route = runCatching { FeatureFlags.getInstance().openFeature(app, 17) }.exceptionOrNull()!!
        assertTrue(route is HandlerException && route.stackTrace.any { it.className == CountdownFragment::class.java.name })
    }
}
