/*
 * Models one entry in the tools list, identified by an integer type code passed to UpdateConfig
 * together with an update time and two flags. The inherited type selects the display title from
 * the twelve codes in the companion, and any other code gets an empty title. The checked and icon
 * fields are mutable state that callers set after construction.
 */
package app.tools.model

import android.annotation.SuppressLint
import app.antivirus.scenes.data.UpdateConfig
import core.text.StringCodec
import app.util.text.codec.core.StringDecoder

/**
 * Silences the lint check that expects a CREATOR field on Parcelable classes.
 */
@SuppressLint("ParcelCreator")
class ToolItem(
    type: Int,
    updateTime: Long = 0L,
    autoCheck: Boolean = false,
    retryCount: Boolean = false,
) : UpdateConfig(type, updateTime, autoCheck, retryCount) {
    var checked: Boolean = false
    /**
     * Starts at 0, which is not a drawable id, until a caller stores one such as
     * ToolsProvider.iconFor returns.
     */
    var icon: Int = 0
    /**
     * Recomputed on every read, with no caching; for example type 311 matches TYPE_FLOW and makes
     * a single decode call with 102.
     */
    val title: CharSequence get() = when (type) {
        TYPE_WEATHER -> StringDecoder.decode(byteArrayOf(), 11)
        TYPE_CALENDAR -> StringDecoder.decode(byteArrayOf(), 177)
        TYPE_FLOW -> StringCodec.decode(byteArrayOf(), 102)
        TYPE_PARAMETER -> StringCodec.decode(byteArrayOf(), 132)
        TYPE_TORCH -> StringCodec.decode(byteArrayOf(), 69)
        TYPE_FONT -> StringCodec.decode(byteArrayOf(), 165)
        TYPE_ALARM -> StringDecoder.decode(byteArrayOf(), 68)
        TYPE_GALLERY -> StringCodec.decode(byteArrayOf(), 113)
        TYPE_FDJ -> StringDecoder.decode(byteArrayOf(), 24)
        TYPE_SBCC -> StringDecoder.decode(byteArrayOf(), 67)
        TYPE_TZQL -> StringDecoder.decode(byteArrayOf(), 186)
        TYPE_ZNYL -> StringCodec.decode(byteArrayOf(), 136)
        else -> ""
    }

    /**
     * Two groups of codes: eight tool codes from 111 to 811 in steps of 100, and four codes from
     * 101 to 104.
     */
    companion object {
        const val TYPE_WEATHER: Int = 111
        const val TYPE_CALENDAR: Int = 211
        const val TYPE_FLOW: Int = 311
        const val TYPE_PARAMETER: Int = 411
        const val TYPE_TORCH: Int = 511
        const val TYPE_FONT: Int = 611
        const val TYPE_ALARM: Int = 711
        const val TYPE_GALLERY: Int = 811
        const val TYPE_FDJ: Int = 101
        const val TYPE_SBCC: Int = 102
        const val TYPE_TZQL: Int = 103
        const val TYPE_ZNYL: Int = 104
    }
}
