/*
 * Suspending Retrofit calls for the wall and image config, each sending an optional value query
 * and returning its list wrapped in ApiResponse.
 */
package app.download.model

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigService {

    @GET("wallCfg/v1")
    suspend fun fetchWallConfig(
        @Query("value") wallConfig: String?,
    ): ApiResponse<WallList>

    @GET("imgCfg/v1")
    suspend fun fetchImageConfig(
        @Query("value") imgConfig: String?,
    ): ApiResponse<ImageList>
}
