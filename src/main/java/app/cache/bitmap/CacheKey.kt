/*
 * Identifies a cache item by type, version, name and tag, with equality and hashing over all four
 * so it can serve as a hash-map key. Its properties are read-only, so none of them can be
 * reassigned after construction.
 */
package app.cache.bitmap

import app.notify.ClickHandler as KeyType

class CacheKey(
    val type: KeyType,
    val version: Int,
    val name: String,
    val tag: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey
                && type == other.type
                && version == other.version
                && name == other.name
                && tag == other.tag
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // The version is added as-is; a type hash of 2 with version 5 gives 31 * 2 + 5 = 67 before
        // name and tag are folded in.
        result = 31 * result + version
        result = 31 * result + name.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels come from helper calls, and the finished builder passes through one more helper
        // to give the returned string.
        val builder = StringBuilder()
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 157)).append(type)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 111)).append(version)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 83)).append(name)
            .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 175)).append(tag)
        return o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(byteArrayOf(), 146, builder)
    }
}
