package app.network.source

import ObserverRegistry.channel.ResultChannel
import app.ads.config.ActionReport
import app.ads.config.AdConfig
import app.appproxy.http.model.impl.AppConfigImpl
import app.network.model.ApiResponse
import app.network.model.SyncTrigger

/**
 * Holds the app's remote configuration as it arrives: each config response is posted to [configEvents], and
 * [getConfigFlow] gives the last one (null until one has come). The requests go through [source]; a failed request
 * keeps the cached config (read from the store when nothing is held yet). The server's address is a hidden string,
 * so no request succeeds in this build.
 */
class AppConfigManager private constructor() {
    val configEvents = ResultChannel<ApiResponse<*>?>()
    val appVersionsEvents = ResultChannel<ApiResponse<*>?>()

    var source: RemoteDataSource = AppConfigImpl()

    @Volatile private var configResponse: ApiResponse<AdConfig>? = null
    @Volatile private var profileResponse: ApiResponse<ActionReport>? = null

    fun getConfigFlow(): ApiResponse<*>? = configEvents.value
    fun getAppVersionsFlow(): ApiResponse<*>? = appVersionsEvents.value
    fun getConfigResponse(): ApiResponse<AdConfig>? = configResponse
    fun getProfileResponse(): ApiResponse<ActionReport>? = profileResponse

    /** Refreshes the app config (unless [force] is off and the cached one has not expired); true when it came. */
    suspend fun requestConfig(force: Boolean): Boolean {
        val cached = configResponse ?: source.fetchConfig()?.also { configResponse = it }
        if (!force && cached != null && source.getExpiryMillis() > System.currentTimeMillis()) {
            configEvents.post(cached)
            return true
        }
        val response = source.fetchSettings()
        if (response.isSuccess && response.data != null) {
            source.saveSettings(response)
            configResponse = response
            configEvents.post(response)
            return true
        }
        configEvents.post(cached ?: response)
        return false
    }

    /** Refreshes the active-status profile; a failure keeps the cached one. True when it came. */
    suspend fun requestAutoConfig(force: Boolean): Boolean {
        if (profileResponse == null) profileResponse = source.fetchProfile()
        val response = source.refreshProfile()
        if (response.isSuccess && response.data != null) {
            source.saveProfile(response)
            profileResponse = response
            return true
        }
        return false
    }

    /** Asks which remote data changed, and triggers the refresh of each. True when the list came. */
    suspend fun requestAppVersions(): Boolean {
        val response = source.fetchItemList()
        appVersionsEvents.post(response)
        if (!response.isSuccess) return false
        response.data?.forEach(SyncTrigger::trigger)
        return true
    }

    companion object {
        val instance by lazy { AppConfigManager() }

        @JvmName("sharedInstance")
        fun getInstance() = instance

        operator fun invoke() = instance
    }
}
