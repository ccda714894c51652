/*
 * Models one feed entry that Gson reads from JSON under short keys. The four public fields can be
 * read outside the class but set only inside it, while the other fields are private and show up
 * only in toString. The ids getter splits the raw id text and builds a new list on every call.
 */
package app.net.model

import java.io.Serializable
import app.text.TextDecoder
import com.google.gson.annotations.SerializedName
import support.text.decode.ByteDecoder

/**
 * Feed list item model.
 */
class FeedItem : Serializable {
    @SerializedName("f")
    var fullName: String = ""
        private set
    @SerializedName("u")
    var url: String = ""
        private set
    @SerializedName("t")
    var title: String = ""
        private set
    @SerializedName("p")
    var picture: String = ""
        private set
    /**
     * Holds all ids as one delimited string; callers get them as a list through ids.
     */
    @SerializedName("i")
    private var idsText = ""
    @SerializedName("cmt_num")
    private var commentCount: String = ""
    @SerializedName("display")
    private var displayText: String = ""
    @SerializedName("c")
    private var channel: String = ""

    /**
     * Splits the ids text on its delimiter.
     *
     * @return list of id strings, empty when there is no ids text
     */
    val ids: List<String>
        get() {
            val list: MutableList<String> = ArrayList()
            // Kotlin's split on an empty string returns a single empty element, so this check is
            // what gives an empty list when no ids are present.
            if (idsText.isNotEmpty()) {
                for (id in idsText.split(ByteDecoder.decode(byteArrayOf(),123))) {
                    list.add(id)
                }
            }
            return list
        }

    override fun toString(): String {
        return ByteDecoder.decode(byteArrayOf(),138) + fullName + TextDecoder.decode(byteArrayOf(),114) + url + ByteDecoder.decode(byteArrayOf(),124) + title + ByteDecoder.decode(byteArrayOf(),191) + picture + ByteDecoder.decode(byteArrayOf(),170) + idsText + ByteDecoder.decode(byteArrayOf(),165) + commentCount + ByteDecoder.decode(byteArrayOf(),49) + displayText + ByteDecoder.decode(byteArrayOf(),188) + channel + ")"
    }
}
