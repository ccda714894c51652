/*
 * Fetches a full URL given at call time and returns the body through a Deferred.
 */
package app.network.client

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlDownloadApi {
    @GET
    fun download(@Url fileUrl: String?): Deferred<ResponseBody?>
}
