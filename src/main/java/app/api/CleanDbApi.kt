/*
 * Retrofit endpoint that sends values as a query and returns a CleanResult.
 */
package app.api

import app.api.model.CleanResult
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbApi {

    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") values: String): CleanResult

}
