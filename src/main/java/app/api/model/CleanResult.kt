/*
 * Models a reply that holds no fields, so its equality, hash and text form depend on nothing
 * stored in the instance.
 */
package app.api.model

import app.text.format.runtime.AdUtils
import app.security.strings.crypt.StringDecryptor

// Carries no fields, so every instance equals every other one.
class CleanResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CleanResult
    }

    /**
     * Folds to 0 plus 0L.hashCode(), which is also 0, so every instance hashes alike and stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return ((0 * 31 + 0) * 31 + 0) * 31 + 0L.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        AdUtils.appendDecodedInt(byteArrayOf(), 100, builder, 0)
        AdUtils.appendDecodedValue(byteArrayOf(), 151, builder, null)
        AdUtils.appendDecodedValue(byteArrayOf(), 80, builder, null)
        val fullBuilder = builder.append(StringDecryptor.decode(byteArrayOf(), 93)).append(0L)
        return AdUtils.finishWithDecoded(byteArrayOf(), 17, fullBuilder)
    }
}
