/*
 * Maps one action report from JSON through Gson, with keys taken from the annotations and defaults
 * used for missing keys. Two checks compare the counters with decoded values, actTypeValue reads
 * actType leniently as an integer, and toString builds labelled text.
 */
package app.ads.config

import app.util.text.codec.core.StringDecoder
import app.text.builder.impl.BuilderDecoder
import com.google.gson.annotations.SerializedName as ConfigKey
import app.text.TextDecoder

data class ActionReport (
    @ConfigKey("atCtr") val atCounter: String? = null,
    @ConfigKey("atTime") val atTime: Long = 0L,
    @ConfigKey("reportCtr") val reportCounter: String? = StringDecoder.decode(byteArrayOf(), 43),
    @ConfigKey("actType") val actType: String? = StringDecoder.decode(byteArrayOf(), 217)
){
    fun isAtCounterMatched(): Boolean = atCounter == StringDecoder.decode(byteArrayOf(), 101)

    fun isReportCounterMatched(): Boolean = reportCounter == TextDecoder.decode(byteArrayOf(), 112)

    // actType 无法解析为整数时返回 0
    fun actTypeValue(): Int {
        var value = 0
        try {
            // parseInt throws on null, on text such as "12a" and on values outside the int range
            // such as "3000000000". The empty catch leaves value at 0 in each of those cases.
            value = Integer.parseInt(actType)
        } catch (e: Exception) {
        }
        return value
    }

    override fun toString(): String {
        // Each field is appended after a decoded label, in declaration order. The text that comes
        // back is the result of BuilderDecoder.decodeInto, not the plain builder contents.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 119)).append(atCounter)
            .append(TextDecoder.decode(byteArrayOf(), 49)).append(atTime)
            .append(StringDecoder.decode(byteArrayOf(), 89)).append(reportCounter)
            .append(StringDecoder.decode(byteArrayOf(), 72)).append(actType)
        return BuilderDecoder.decodeInto(byteArrayOf(-46), 251, builder)
    }
}
