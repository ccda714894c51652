/*
 * Pairs a name with a suspending Boolean handler and carries a mutable revision number starting at
 * 1.
 */
package app.antivirus.scenes.data

import app.text.codec.runtime.impl.TextUtil
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

data class Action(val name: String, val handler: suspend () -> Boolean) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var revision: Int = 1

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextLookup.decode(byteArrayOf(), 192)).append(name)
            .append(TextUtil.decode(byteArrayOf(), 31)).append(handler)
        return AdUtils.complete(byteArrayOf(), 108, builder)
    }
}
