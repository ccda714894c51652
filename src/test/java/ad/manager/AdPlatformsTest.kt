package ad.manager

import ad.sdk.manager.param.AdParam
import adlib.ads.core.base.AdSource
import ad.headline.HeadlineAdapter
import app.ads.kuaishou.KuaishouAdapter
import app.track.core.config.assets.ConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ad.vendor.GDTUnifiedFullScreenAgent
import ad.vendor.GdtAgent
import ad.vendor.NativeExpressLoader
import ad.vendor.RewardVideoAdManager
import app.ads.loader.BannerLoader
import app.ads.loader.ModuleRegistry
import app.media.model.AdConsumer
import app.media.model.ApiResult
import net.jalvovia.attribute.Attribute
import net.jalvovia.attribute.AttributeList
import net.jalvovia.attribute.ResourceRef
import ui.model.TypedValue2

@RunWith(RobolectricTestRunner::class)
class AdPlatformsTest {

    /** Lets the App's start finish what it posts to the main thread, as on a device (its one-time start-up work runs there). */
    @Before
    fun appStarted() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAppsStartCreatesTheAdaptersTheAssetFilesName() {
        val folder = ConfigProvider.getInstance().getString("wbADFiles")
        assertEquals("ad_platforms", folder)
        val names = AdManager.getManager().platforms.map { it.javaClass.name }
        assertTrue(names.toString(), names.contains(KuaishouAdapter::class.java.name))
        assertTrue(names.toString(), names.contains(HeadlineAdapter::class.java.name))
    }

    /** The engine's part: it hands the adapter its app id, then a param to load for a position. */
    private fun loadThrough(adapter: ad.headline.BaseAdapter, agent: String, type: String): List<String> {
        val heard = mutableListOf<String>()
        val position = "${agent}_$type"
        ClickHandler.getInstance().loadListeners[position] = object : ClickHandler.AdLoadListener {
            override fun onFinished() {}
            override fun onError(adParam: AdParam, adError: AdError) { heard += "error ${adParam.getId()}" }
            override fun onLoaded(adParam: AdParam) { heard += "loaded" }
        }
        val callback = object : AdManager2.AdParamCallback {
            override fun onClicked(adParam: AdParam) {}
            override fun onNativeLoaded(adParam: AdParam) {}
            override fun onOpenResult(adParam: AdParam, status: BaseScanStatusView, adError: AdError?) {}
            override fun onStatusChanged(adParam: AdParam, statusCode: Int) { heard += "status $statusCode" }
        }
        AdManager2.getInstance().addADParamCallback(callback)
        adapter.init(null)
        adapter.loadAdSource(AdSource("1000"))
        val param = AdParam(hashMapOf("id" to "7", "status" to "1", "agent" to agent, "type" to type, "openType" to type,
            "code" to "2000", "sid" to "s7", "positionName" to position, "width" to "0"))
        AdManager.getManager().adParams[7] = param
        adapter.loadAD(param)
        AdManager2.getInstance().removeADParamCallback(callback)
        return heard
    }

    @Test
    fun aKuaishouLoadEndsInTheSdksNoFillAndReachesTheCaller() {
        for (type in listOf("video", "plaque", "plaqueVideo", "msg", "splash", "yuans")) {
            assertEquals(type, listOf("status 4", "error 7"), loadThrough(KuaishouAdapter(), "kuaishou", type))
        }
    }

    @Test
    fun aPangleLoadEndsInTheSdksNoFillAndReachesTheCaller() {
        val adapter = AdManager.getManager().findPlatform("Headline") as HeadlineAdapter
        for (type in listOf("splash", "natSplash", "plaque", "msg", "video", "plaqueVideo", "natPlaque", "yuans")) {
            assertEquals(type, listOf("status 4", "error 7"), loadThrough(adapter, "Headline", type))
        }
    }

    /** A Pangle banner loads at its open: the SDK's no-fill reaches the caller's state listener as an open failure. */
    @Test
    fun aPangleBannerOpenEndsInTheSdksNoFillAndReachesTheCaller() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val heard = mutableListOf<String>()
        ClickHandler.getInstance().stateListeners["Headline_banner"] = object : ClickHandler.AdStateListener {
            override fun onOpenSuccess(adParam: AdParam) { heard += "opened" }
            override fun onOpenFail(adParam: AdParam, adError: AdError) { heard += "open fail ${adParam.getId()}" }
            override fun onShow(adParam: AdParam) {}
            override fun onClicked(adParam: AdParam) {}
            override fun closeAd(adParam: AdParam) {}
        }
        val param = AdParam(hashMapOf("id" to "9", "status" to "3", "agent" to "Headline", "type" to "banner", "openType" to "banner",
            "code" to "2000", "sid" to "s9", "positionName" to "Headline_banner"))
        AdManager.getManager().adParams[9] = param
        AdManager.getManager().openAdInternal(param, object : AdContainer {
            override fun addADView(view: android.view.View, openType: String) { heard += "view" }
            override fun getActivity(): android.app.Activity = activity
            override fun getParentView(): android.view.ViewGroup? = null
        })
        assertEquals(listOf("open fail 9"), heard)
    }

    @Test
    fun aKuaishouOpenWithNothingLoadedReachesTheCallerAsAnOpenFailure() {
        val manager = AdManager.getManager()
        // The App's start adds the adapter when the asset files are packaged; otherwise it is added as the start would.
        if (manager.findPlatform("kuaishou") == null) manager.platforms.add(KuaishouAdapter().apply { init(null) })
        for (type in listOf("video", "plaque", "plaqueVideo", "splash")) {
            val heard = mutableListOf<String>()
            val position = "kuaishou_open_$type"
            ClickHandler.getInstance().stateListeners[position] = object : ClickHandler.AdStateListener {
                override fun onOpenSuccess(adParam: AdParam) { heard += "opened" }
                override fun onOpenFail(adParam: AdParam, adError: AdError) { heard += "open fail ${adParam.getId()}" }
                override fun onShow(adParam: AdParam) {}
                override fun onClicked(adParam: AdParam) {}
                override fun closeAd(adParam: AdParam) {}
            }
            val param = AdParam(hashMapOf("id" to "8", "status" to "3", "agent" to "kuaishou", "type" to type, "openType" to type,
                "code" to "2000", "sid" to "s8", "positionName" to position))
            manager.adParams[8] = param
            manager.openAdInternal(param, object : AdContainer {
                override fun addADView(view: android.view.View, openType: String) { heard += "view" }
                override fun getActivity(): android.app.Activity? = null
                override fun getParentView(): android.view.ViewGroup? = null
            })
            assertEquals(type, listOf("open fail 8"), heard)
        }
    }

    /**
     * The GDT agents, handed a load as the GDT platform hands it to them (nothing in the first commit does: no GDT
     * adapter is in it): each load ends in the GDT stand-in's no-fill (5004), which reaches the caller as a failure; so does
     * a Baidu reward video load (its stand-in answers onAdFailed).
     */
    @Test
    fun aGdtLoadEndsInTheSdksNoFillAndReachesTheCaller() {
        Robolectric.buildActivity(android.app.Activity::class.java).setup() // the full-screen agent loads on the shown activity
        val agent = GdtAgent()
        val loads = listOf<Triple<String, String, (AdParam) -> Unit>>(Triple("gdt", "splash", agent::loadSplash),
            Triple("gdt", "video", agent::loadVideo), Triple("gdt", "msg", ad.vendor.AdController()::loadAd),
            Triple("gdt", "yuans", NativeExpressLoader()::loadAd), Triple("gdt", "plaque", GDTUnifiedFullScreenAgent()::loadAd),
            Triple("baidu", "video", RewardVideoAdManager()::loadRewardVideo))
        for ((platform, type, load) in loads) {
            val heard = mutableListOf<String>()
            val position = "${platform}_$type"
            ClickHandler.getInstance().loadListeners[position] = object : ClickHandler.AdLoadListener {
                override fun onFinished() {}
                override fun onError(adParam: AdParam, adError: AdError) { heard += "error ${adParam.errorCode}" }
                override fun onLoaded(adParam: AdParam) { heard += "loaded" }
            }
            val param = AdParam(hashMapOf("id" to "6", "status" to "1", "agent" to platform, "type" to type, "openType" to type,
                "code" to "3000", "sid" to "s6", "positionName" to position, "width" to "0"))
            AdManager.getManager().adParams[6] = param
            load(param)
            shadowOf(Looper.getMainLooper()).idle() // the SDK answers on the main thread's next turn
            // GDT's no-fill code reaches the caller; Baidu's failure carries a message only
            assertEquals(position, listOf("error ${position}_" + if (platform == "gdt") "5004" else "99999999"), heard)
        }
    }

    /**
     * The app's ad API as a scene screen calls it (ScenesViewModel): a slot's request goes through BannerLoader to the
     * resolver that the App's start sets. No ad config has been fetched (its server's address is hidden), so the request
     * ends at once in its failure callback; with a config for the slot, as the fetch would post it, the load goes on
     * through the slot's AdLoader to the engine, which has no such position, and ends in the failure callback too (then
     * its close).
     */
    @Test
    fun anAppSlotRequestEndsInItsFailureCallback() {
        val heard = mutableListOf<String>()
        val consumer = AdConsumer<TypedValue2<ResourceRef>> { heard += "${it.key}" }
        assertEquals(false, BannerLoader.getInstance().isLoggable("slot_a", consumer))
        assertEquals(listOf("DEFAULT"), heard)
        heard.clear()
        val config = ModuleRegistry.getInstance().configResult
        config.post(ApiResult(0, "", AttributeList(listOf(Attribute("slot_b", "plaque", "slot_b")))))
        shadowOf(Looper.getMainLooper()).idle()
        try {
            assertEquals(true, BannerLoader.getInstance().isLoggable("slot_b", consumer))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("FAILED", "DISMISS"), heard) // it fails, then the request is closed
        } finally {
            config.post(null) // the registry outlives the test: no other test finds this config
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
