package app.network.source

import ObserverRegistry.channel.ResultChannel

/** Holds the app's remote config as it arrives. */
class AppConfigManager {
    val configFlow = ResultChannel<Any?>()

    companion object {
        @JvmField
        val instance = AppConfigManager()

        @JvmStatic
        fun getInstance(): AppConfigManager = instance

        operator fun invoke(): AppConfigManager = instance
    }
}
