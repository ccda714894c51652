/*
 * Describes a resource by url, plus mutable request settings and links to a group and a
 * ViewCreator parent. equals and hashCode look only at url, group, parent, expiresAt and priority.
 * retryCount, flags, timeout, headers, cachedNode, the source fields and holder are all ignored,
 * so changing them leaves a ref's identity unchanged. Changing any of the five compared vars after
 * the ref is placed in a hashed collection can make it unreachable there.
 */
package net.jalvovia.attribute

import app.binding.listener.ViewCreator
import oOOOOoO0.oO0O00.oO0o000_2
import java.util.HashMap

class ResourceRef(
    val url: String,
    var group: oO0o000_2? = null,
    var parent: ViewCreator? = null,
    var expiresAt: Long = 0L,
    var priority: Int = 0
) {
    var retryCount: Int = 0
    var flags: Int = 0
    var timeout: Int = 0
    var headers: HashMap<String, String>? = null
    var cachedNode: ViewCreator? = null
    var sourceKind: String = ""
    var sourceCode: String = ""
    var holder: ClickHandler = ClickHandler.CameraStateListener

    /**
     * Creates the map on first use, then stores key and value under two fixed entry names. Each
     * call therefore overwrites the previous pair instead of adding one entry per key.
     */
    fun putHeader(key: String, value: String) {
        if (headers == null) headers = hashMapOf()
        headers?.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 104), key)
        headers?.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 41), value)
    }

    /**
     * Reports group and parent only as present or absent, never their contents.
     */
    override fun toString(): String =
        buildString {
            append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 105)).append(url)
            append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 175)).append(group != null)
            append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 78)).append(parent != null)
            append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 117)).append(expiresAt)
            append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 237)).append(priority)
            append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 7)).append(holder)
            append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 65)).append(flags)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceRef) return false
        if (url != other.url) return false
        if (group != other.group) return false
        if (parent != other.parent) return false
        if (expiresAt != other.expiresAt) return false
        if (priority != other.priority) return false
        return true
    }

    /**
     * A null group or parent contributes 0, and priority is added as its raw Int.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + priority
        return result
    }
}
