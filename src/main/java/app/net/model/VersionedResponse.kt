package app.net.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import support.text.decode.ByteDecoder

/**
 * Versioned response wrapper with version string and result payload.
 *
 * @param T type of the result payload
 */
class VersionedResponse<T> : Serializable {
    @SerializedName("version")
    private var version = ""
    @SerializedName("res")
    var result: T? = null
        private set

    override fun toString(): String {
        return ByteDecoder.decode(byteArrayOf(),187) + version + ByteDecoder.decode(byteArrayOf(),231) + result + ")"
    }
}
