/*
 * Holds the time string that Gson reads from the t key inside the response's data object, and
 * gives it value equality: two instances are equal exactly when their time strings match, both
 * null included.
 */
package ad.binding.core

import ad.security.builders.cipher.core.BuilderCipher
import ad.security.strings.cipher.core.StringCipher
import com.google.gson.annotations.SerializedName

class TimeValue {
    @SerializedName("t")
    val time: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeValue) return false
        return time == other.time
    }

    override fun hashCode(): Int {
        return time?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 42)).append(time)
        return BuilderCipher.buildWithSuffix(byteArrayOf(-121), 174, builder)
    }
}
