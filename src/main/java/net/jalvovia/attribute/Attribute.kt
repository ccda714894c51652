/*
 * Holds a name, type and value as a fixed value object. Equality and hash both use all three
 * strings, so two instances built from the same strings can stand in for each other as map keys or
 * list entries.
 */
package net.jalvovia.attribute

class Attribute(
    val name: String,
    val type: String,
    val value: String
) {
    /**
     * id just returns value, so it adds nothing to equality beyond value itself.
     */
    val id: String get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attribute) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using a 31 multiplier, so equal
        // objects always hash alike.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "${o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 241)}$name" +
            "${o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 57)}$type" +
            "${oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 223)}$value)"
    }
}
