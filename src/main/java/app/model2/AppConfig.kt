/*
 * Holds per-app settings keyed by a required appId, with mutable request fields that start empty
 * and an optional holder for an appid read from JSON. The two nested classes map the JSON key
 * appid through Gson's SerializedName and compare purely by that value.
 */
package app.model2

import app.util.text.codec.core.StringDecoder
import com.google.gson.annotations.SerializedName as ConfigKey
import app.security.strings.crypt.StringDecryptor

class AppConfig(
    @JvmField val appId: String
) {
    @JvmField
    var holder: AppIdHolder? = null

    @JvmField
    var sessionToken: String = ""
    @JvmField
    var deviceId: String = ""
    @JvmField
    var userAgent: String = ""
    @JvmField
    var language: String = ""
    @JvmField
    var country: String = ""
    @JvmField
    var channel: String = ""
    /**
     * Unlike the other string fields, this one starts from a decoded value rather than empty.
     */
    @JvmField
    var environment: String = StringDecryptor.decode(byteArrayOf(), 93)
    @JvmField
    var basePath: String? = null

    class AppIdKey {
        @ConfigKey("appid")
        private var appId: String? = null

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is AppIdKey) return false
            val other = o
            return appId == other.appId
        }

        /**
         * A null appId hashes to 0, so two keys without an appid stay equal and also hash alike.
         */
        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecryptor.decode(byteArrayOf(), 143) +
                    appId + ")"
        }
    }

    /**
     * The setter is private, so from outside this class only reflection, as Gson deserialization
     * uses, can fill appId; a fresh instance holds null.
     */
    class AppIdHolder {
        @ConfigKey("appid")
        var appId: String? = null
            private set

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is AppIdHolder) return false
            val other = o
            return appId == other.appId
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecryptor.decode(byteArrayOf(), 243) +
                    appId + ")"
        }
    }

    companion object {
        init {
            StringDecryptor.decode(byteArrayOf(), 113)
            StringDecoder.decode(byteArrayOf(39), 21)

            StringDecryptor.decode(byteArrayOf(), 71)
        }
    }
}
