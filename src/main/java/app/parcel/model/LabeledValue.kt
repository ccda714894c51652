package app.parcel.model

import app.text.format.runtime.AdUtils
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup

data class LabeledValue(
    val type: Int,
    val name: String,
    val value: String
) {

    override fun toString(): String {
        // Labels are decoded at runtime
        val builder = StringBuilder()
            .append(TextLookup.decode(byteArrayOf(), 241)).append(type)
            .append(TextUtil.decode(byteArrayOf(), 79)).append(name)
            .append(TextUtil.decode(byteArrayOf(), 199)).append(value)
        return AdUtils.buildResult(byteArrayOf(), 168, builder)
    }
}
