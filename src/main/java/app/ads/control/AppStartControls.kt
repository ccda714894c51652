package app.ads.control

import ad.manager.AdManager2

/** The scene screens' ad requests by position key: hands on to the ad layer's [AdManager2] (no fill here). */
class AppStartControls private constructor() {
    fun requestAd(key: String): Int = AdManager2.getInstance().loadAD(key)

    fun isAdReady(key: String): Boolean = AdManager2.getInstance().isADReady(key)

    companion object {
        private val shared by lazy { AppStartControls() }

        @JvmStatic
        fun getInstance(): AppStartControls = shared
    }
}
