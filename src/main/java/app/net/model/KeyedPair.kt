package app.net.model

import app.binding.listener.ViewCreator
import app.text.TextDecoder
import ui.host.HostListener

/**
 * Holds a string key with two [ViewCreator] values and an optional [HostListener] payload.
 *
 * @param key unique identifier
 * @param left the first creator
 * @param right the second creator
 */
class KeyedPair(@JvmField val key: String, @JvmField val left: ViewCreator?, @JvmField val right: ViewCreator?) {
    @JvmField
    var payload: HostListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedPair) return false
        if (key != other.key) return false
        if (left != other.left) return false
        if (right != other.right) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (left?.hashCode() ?: 0)
        result = 31 * result + (right?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(),32) + key + TextDecoder.decode(byteArrayOf(),114) + left + TextDecoder.decode(byteArrayOf(),103) + right + ")"
    }

}
