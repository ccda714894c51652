/*
 * Wraps a single mutable string that can also be read as type.
 */
package app.antivirus.scenes.data

import app.text.codec.runtime.impl.TextUtil
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

/**
 * As a constructor var, value drives equals and hashCode, so changing it changes both.
 */
data class TypeTag constructor(var value: String){

    companion object{
        init {
            // Decoded once when the class is loaded; the results are not kept.
            TextLookup.decode(byteArrayOf(), 253)
            TextUtil.decode(byteArrayOf(), 48)
            TextUtil.decode(byteArrayOf(), 186)
            TextUtil.decode(byteArrayOf(), 245)
            TextLookup.decode(byteArrayOf(), 99)
        }
    }

    /**
     * Computed on each read, so it always reflects the current value.
     */
    val type : String
        get() = value

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextLookup.decode(byteArrayOf(), 189)).append(value)
        return AdUtils.complete(byteArrayOf(), 76, builder)
    }
}
