/*
 * Wraps a nullable mutable list of tool items with value equality, so two wrappers with equal
 * lists compare equal, and a null list hashes to 0.
 */
package app.tools.model

import app.text.builder.DecodedAppender
import app.util.text.codec.core.StringDecoder

class ToolItemList(
    var items: MutableList<ToolItem>?,
) {
    override fun equals(other: Any?): Boolean =
        this === other || other is ToolItemList && this.items == other.items

    override fun hashCode(): Int = items?.hashCode() ?: 0

    /**
     * Appends a decoded piece and then the list, and appendDecoded produces the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 250))
            .append(items)
        return DecodedAppender.appendDecoded(byteArrayOf(), 147, builder)
    }
}
