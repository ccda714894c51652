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
}
