/*
 * Holds a named, labelled group with an optional list of Action items, rendered as text the same
 * way as ServiceBinding.
 */
package app.antivirus.scenes.data

import app.util.builder.codec.TextBuilders
import lib.text.codec.core.TextCodec

data class ServiceGroup(
    val name: String,
    val label: String,
    val items: List<Action>?
) {
    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // A null items list appends as the text null; otherwise the list's own toString output
        // follows its label.
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 30)).append(name)
            .append(TextCodec.decode(byteArrayOf(), 158)).append(label)
            .append(TextCodec.decode(byteArrayOf(), 103)).append(items)
        return TextBuilders.finish(byteArrayOf(46), 7, builder)
    }
}
