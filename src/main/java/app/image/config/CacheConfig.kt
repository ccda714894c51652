/*
 * Declares lookup of a Fragment by code and id, plus an enabled flag, readiness checks and ready
 * callbacks.
 */
package app.image.config

import androidx.fragment.app.Fragment as CoverViewModel
import app.media.model.AdConsumer

interface CacheConfig {

    fun getEntry(code: Int, adId: String): CoverViewModel?

    fun isEnabled(): Boolean

    fun addReadyCallback(callback: AdConsumer<Boolean>)

    fun isReady(): Boolean
}
