package app.alretec.control

import app.ads.loader.BannerLoader
import app.ui.card.state.PopupScene

/** Loads the ad that follows a popup, under the ad id its text names. */
object PopupAdPreloader {
    fun normalize(text: String): String = text.trim()

    fun preload(adId: String?, popup: PopupScene) {
        if (!adId.isNullOrEmpty()) BannerLoader.getInstance().hasAd(adId)
    }
}
