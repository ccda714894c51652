package app.network.source

import ObserverRegistry.channel.ResultChannel
import app.network.model.ApiResponse

/**
 * Holds the app's remote configuration as it arrives: each config response is posted to [configEvents], and
 * [getConfigFlow] gives the last one (null until one has come). The config comes from a server whose address is a
 * hidden string, so none arrives in this build.
 */
class AppConfigManager private constructor() {
    val configEvents = ResultChannel<ApiResponse<*>?>()

    fun getConfigFlow(): ApiResponse<*>? = configEvents.value

    companion object {
        val instance by lazy { AppConfigManager() }

        @JvmName("sharedInstance")
        fun getInstance() = instance

        operator fun invoke() = instance
    }
}
