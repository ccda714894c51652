/*
 * Generic envelope for server replies, holding a numeric code, an optional message and a typed
 * data payload.
 */
package app.download.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(

    @SerializedName("code") var code : Int = 0,
    @SerializedName("message") var message : String? = null,
    @SerializedName("data") var data : T? = null
)
