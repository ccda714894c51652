/*
 * Wraps a list of Attribute and looks up entries by one chosen field. Equality and hashing
 * delegate to the list, so order and duplicates count.
 */
package net.jalvovia.attribute

class AttributeList(val items: List<Attribute>) {

    /**
     * Selector 1 matches type, 2 matches value, and any other number matches name. For example,
     * findItem(x, 0) matches by name. The first match in list order wins. An empty list or no
     * match gives null.
     */
    fun findItem(value: String, selector: Int): Attribute? {
        return items.find {
            when (selector) {
                1 -> it.type == value
                2 -> it.value == value
                else -> it.name == value
            }
        }
    }

    fun hasType(attr: Attribute?): Boolean {
        return attr?.type == oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 119)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeList) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 30) + items + ")"
    }
}
