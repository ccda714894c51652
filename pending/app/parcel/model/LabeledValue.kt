package app.parcel.model

import app.util.strings.core.AdUtils
import app.util.text.core.TextUtil
import codec.strings.lookup.table.TextLookup

data class LabeledValue(
    val type: Int,
    val label: String,
    val value: String
) {

    override fun toString(): String {
        // Labels are decoded at runtime
        val builder = StringBuilder()
            .append(TextLookup.decode(byteArrayOf(), 241)).append(type)
            .append(TextUtil.decode(byteArrayOf(), 79)).append(label)
            .append(TextUtil.decode(byteArrayOf(), 199)).append(value)
        return AdUtils.buildResult(byteArrayOf(), 168, builder)
    }
}
