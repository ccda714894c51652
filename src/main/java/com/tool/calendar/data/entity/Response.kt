/*
 * Wraps a server reply made of a status code, a message and a generic data payload, deserialized
 * by Gson.
 */
package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Response<T>(
    @SerializedName(value = "code") private val code: Int,
    @SerializedName(value = "message") private val message: String? = null,
    @SerializedName(value = "data") val data: T? = null
) : Serializable {
    fun hasData(): Boolean{
        return data != null
    }

    /**
     * Only code 200 counts as success.
     */
    val isSuccess: Boolean
        get() = code == 200
}
