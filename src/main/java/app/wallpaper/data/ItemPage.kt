/*
 * Holds one page of items parsed by Gson from the keys aos, acs and data, and renders its counts
 * and item list as labelled text.
 */
package app.wallpaper.data

import core.text.StringCodec
import com.google.gson.annotations.SerializedName
import app.text.format.runtime.AdUtils
import app.util.text.codec.core.StringDecoder

data class ItemPage(
    @SerializedName("aos")
    val pageCount: Int = 0,

    @SerializedName("acs")
    val totalCount: Int = 0,

    @SerializedName("data")
    val items: List<Item>? = null
) {
    /**
     * The list is appended through its own toString, so each Item renders through Item.toString; a
     * null list appends as null.
     */
    override fun toString(): String {
        // Field labels are decoded at runtime
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 13)).append(pageCount)
            .append(StringCodec.decode(byteArrayOf(), 125)).append(totalCount)
            .append(StringCodec.decode(byteArrayOf(), 10))
            .append(items)
        return AdUtils.finish(byteArrayOf(-122), 175, builder)
    }

    companion object
}
