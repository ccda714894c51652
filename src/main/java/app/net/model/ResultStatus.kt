/*
 * Holds a status result that Gson reads from JSON. isSuccess compares the private status text
 * against one decoded constant. toString joins the three fields with decoded labels and passes the
 * builder to BuilderDecoder for the final string.
 */
package app.net.model

import java.io.Serializable
import app.text.builder.impl.BuilderDecoder
import app.text.TextDecoder
import com.google.gson.annotations.SerializedName
import support.text.decode.ByteDecoder

/**
 * Status model with a name, a code and a status value.
 */
class ResultStatus : Serializable {
    @SerializedName("name")
    val name = ""
    @SerializedName("c")
    val code = ""
    @SerializedName("status")
    private val status = ""

    /**
     * This is an exact, case-sensitive match, so any other status text counts as not successful.
     */
    fun isSuccess(): Boolean {
        return status == ByteDecoder.decode(byteArrayOf(),202)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(),240)).append(name)
            .append(TextDecoder.decode(byteArrayOf(),9)).append(code)
            .append(TextDecoder.decode(byteArrayOf(),190)).append(status)
        return BuilderDecoder.appendAndBuild(byteArrayOf(),28, builder)
    }
}
