/*
 * Declares three Retrofit GET endpoints, each taking a single "value" query parameter and
 * returning a Deferred ApiResponse.
 */
package app.remote.core.net.config

import app.network.model.ApiResponse
import app.network.model.SyncTrigger as AppVersion
import app.ads.config.ActionReport
import app.ads.config.AdConfig
import kotlinx.coroutines.Deferred as AsyncCall
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigService {
    @GET("appCfg/v32")
    fun fetchAppConfig(@Query("value") value: String): AsyncCall<ApiResponse<AdConfig>>

    @GET("getAppVersions/V1")
    fun fetchAppVersions(@Query("value") value: String): AsyncCall<ApiResponse<List<AppVersion>>>

    /**
     * This path begins with "/", so Retrofit resolves it from the base URL's host root, unlike the
     * relative paths above.
     */
    @GET("/atActive/V1")
    fun fetchActiveStatus(@Query("value") value: String): AsyncCall<ApiResponse<ActionReport>>
}
