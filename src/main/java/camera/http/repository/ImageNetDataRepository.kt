/*
 * Fetches the image and wallpaper configuration lists over the network through a Retrofit service.
 * Each fetch builds the common request parameters, signs them, calls the service and returns the
 * response's data.
 */
package camera.http.repository

import app.remote.core.net.config.ApiParams
import app.download.model.ApiClient
import app.download.model.ConfigService
import app.download.model.ImageList
import app.download.model.WallList

class ImageNetDataRepository {

    /**
     * The Retrofit service is built from the shared client on first use, then reused by both
     * fetches.
     */
    private val apiService: ConfigService by lazy {
        ApiClient.instance.retrofit.create(ConfigService::class.java)
    }

    suspend fun getImageDataFromNet(): ImageList {
        val params = ApiParams.buildCommonParams()
        val signParams = ApiParams.signParams(params)
        val response = apiService.fetchImageConfig(signParams)
        // A null data field throws NullPointerException out to the caller instead of returning an
        // empty list.
        return response.data!!
    }

    suspend fun getWallpaperDataFromNet(): WallList {
        val params = ApiParams.buildCommonParams()
        val signParams = ApiParams.signParams(params)
        val response = apiService.fetchWallConfig(signParams)
        return response.data!!
    }
}
