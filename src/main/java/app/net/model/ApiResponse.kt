package app.net.model

import java.io.Serializable
import app.text.TextDecoder
import com.google.gson.annotations.SerializedName
import support.text.decode.ByteDecoder

/**
 * Generic API response wrapper with error number, sid and data payload.
 *
 * @param T type of the data payload
 */
open class ApiResponse<T> : Serializable {
    @SerializedName("data")
    var data: T? = null
        private set
    @SerializedName("errno")
    private var errno = -1
    @SerializedName("sid")
    private var sid = ""

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(),123) + errno + TextDecoder.decode(byteArrayOf(),234) + sid + ByteDecoder.decode(byteArrayOf(),186) + data + ")"
    }
}
