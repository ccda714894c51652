package app.image.config

import ObserverRegistry.view.model.CoverViewModel
import app.media.model.AdConsumer

interface CacheConfig {

    fun getEntry(code: Int, adId: String): CoverViewModel?

    fun getCode(): Boolean

    fun addReadyCallback(callback: AdConsumer<Boolean>)

    fun isReady(): Boolean
}
