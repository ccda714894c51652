package com.core.lib.common.config.manager

import ads.settings.PromoConfig
import app.cache.throttle.CoverViewModel
import app.network.source.AppConfigManager

/**
 * The remote config as the mine tab reads it: the app config's responses ([AppConfigManager.configEvents]) and the
 * switches of the four mine entries, which are the flags that `app.event.ActionDispatcher` checks before opening each.
 */
class ConfigManager private constructor() {
    val configData get() = AppConfigManager.getInstance().configEvents

    fun getAppConfig(): AppConfig? = app.ads.config.ConfigManager.getAdConfig()?.let { AppConfig(it.nested) }

    class AppConfig(private val promo: PromoConfig?) {
        fun getEntrySwitch(): EntrySwitch? = promo?.let(::EntrySwitch)
    }

    class EntrySwitch(private val promo: PromoConfig) {
        fun isFirstEntryEnabled() = promo.promoKey3.toBoolean()
        fun isSecondEntryEnabled() = CoverViewModel.isFeatureEnabled()
        fun isThirdEntryEnabled() = promo.hasCcy()
        fun isFourthEntryEnabled() = promo.hasRReport()
    }

    companion object {
        private val INSTANCE by lazy { ConfigManager() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
