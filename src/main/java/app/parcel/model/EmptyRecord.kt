package app.parcel.model

import app.text.format.runtime.AdUtils

data class EmptyRecord(
    val type: Int = 0,
    val title: String? = null,
    val url: String? = null,
    val content: String? = null
) {

    override fun toString(): String {
        // Labels are decoded at runtime
        val builder = StringBuilder()
        AdUtils.appendLabeledInt(byteArrayOf(), 120, builder, type)
        AdUtils.appendLabeledString(byteArrayOf(), 34, builder, title)
        AdUtils.appendLabeledText(byteArrayOf(), 96, builder, url)
        AdUtils.appendLabeledText(byteArrayOf(), 137, builder, content)
        return AdUtils.buildResult(byteArrayOf(), 244, builder)
    }
}
