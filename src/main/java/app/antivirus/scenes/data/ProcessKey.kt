/*
 * Identifies a process by its name and label, and carries a pid and uid that can be changed,
 * default to -1 and have no part in equality. toString joins the name and label with decoded text.
 */
package app.antivirus.scenes.data

import app.text.builder.impl.BuilderDecoder
import app.util.text.codec.core.StringDecoder
import ad.security.strings.cipher.core.StringCipher

class ProcessKey(val processName: String, val processLabel: String) {

    /**
     * Neither pid nor uid is used by equals or hashCode, so setting them leaves a key's identity
     * and hash unchanged, even while it is stored in a HashMap or HashSet.
     */
    var pid: Int = -1
    var uid: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessKey) return false
        if (processName != other.processName) return false
        if (processLabel != other.processLabel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = processName.hashCode()
        result = 31 * result + processLabel.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 11))
            .append(processName)
            .append(StringCipher.decode(byteArrayOf(), 241))
            .append(processLabel)
        return BuilderDecoder.buildWithSuffix(byteArrayOf(64), 105, builder)
    }
}
