/*
 * Holds one item parsed by Gson from the JSON keys t, n, a and v, and renders its fields as
 * labelled text.
 */
package app.wallpaper.data

import core.text.StringCodec
import com.google.gson.annotations.SerializedName
import app.text.format.runtime.AdUtils
import app.util.text.codec.core.StringDecoder

data class Item(
    @SerializedName("t")
    val type: Int = -1,

    @SerializedName("n")
    val name: String? = null,

    @SerializedName("a")
    val weight: Int = 0,

    @SerializedName("v")
    val version: Int = 0
) {
    /**
     * Appends each field's value after a decoded label, in declaration order, then returns
     * whatever AdUtils.finish makes of the builder.
     */
    override fun toString(): String {
        // Field labels are decoded at runtime
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 12)).append(type)
            .append(StringCodec.decode(byteArrayOf(), 177)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 185)).append(weight)
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(version)
        return AdUtils.finish(byteArrayOf(42), 3, builder)
    }
}
