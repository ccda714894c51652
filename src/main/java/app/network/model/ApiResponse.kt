package app.network.model

import lib.text.lookup.codec.TextLookup
import app.strings.build.TextJoiner
import app.text.codec.runtime.impl.TextUtil
import com.google.gson.annotations.SerializedName

/**
 * Represents the standard data wrapper used by the backend API.
 *
 * It encapsulates the response code, message, status and the generic data payload.
 *
 * @param T The type of the data contained in the response.
 * @property code The response code.
 * @property message A message describing the result.
 * @property status The status string of the response.
 * @property data The actual payload of the response.
 * @property meta The marker used for change detection.
 */
data class ApiResponse<T>(
    @SerializedName("code") val code: Int = 0,

    @SerializedName("message") private val message: String? = "",

    @SerializedName("status") private val status: String = "",

    @SerializedName("data") val data: T? = null,

    @SerializedName("mT") val meta: String = ""
) {
    /**
     * Checks if the response represents an error state.
     * @return True if the code is -1.
     */
    val isError: Boolean get() = code == -1

    /**
     * Checks if the response was successful based on the code.
     * @return True if the code is 200.
     */
    val isSuccess: Boolean get() = code == 200

    /**
     * Checks the response status string.
     * @return True if the status matches the expected value.
     */
    val isOk: Boolean get() = status == TextLookup.decode(kotlin.ByteArray(0), 8)

    /**
     * Returns a readable string representation of the response.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextUtil.decrypt(kotlin.ByteArray(0), 63)).append(code)
            .append(TextLookup.decode(kotlin.ByteArray(0), 174)).append(message)
            .append(TextUtil.decrypt(kotlin.ByteArray(0), 19)).append(status)
            .append(TextLookup.decode(kotlin.ByteArray(0), 129)).append(data != null)
            .append(TextLookup.decode(kotlin.ByteArray(0), 209)).append(meta)
        return TextJoiner.appendEnding(kotlin.ByteArray(0), 75, builder)
    }

    /** A local failure: [code] with the error's message. */
    constructor(code: Int, msg: String) : this(code = code, message = msg)

    companion object
}
