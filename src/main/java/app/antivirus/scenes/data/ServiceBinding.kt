/*
 * Holds a named, labelled binding with three optional IntPair values and renders them as text by
 * interleaving runtime-decoded field labels with the values.
 */
package app.antivirus.scenes.data

import app.util.builder.codec.TextBuilders
import core.text.StringCodec

data class ServiceBinding(
    val name: String,
    val label: String,
    val primary: IntPair?,
    val secondary: IntPair?,
    val fallback: IntPair?
) {
    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Each decoded label precedes its value in declaration order, and a null pair appends as
        // the text null.
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 220)).append(name)
            .append(StringCodec.decode(byteArrayOf(), 248)).append(label)
            .append(StringCodec.decode(byteArrayOf(), 34)).append(primary)
            .append(StringCodec.decode(byteArrayOf(), 217)).append(secondary)
            .append(StringCodec.decode(byteArrayOf(), 236)).append(fallback)
        return TextBuilders.finish(byteArrayOf(15), 38, builder)
    }
}
