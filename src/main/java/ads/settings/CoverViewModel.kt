/*
 * Models four optional tab slots, each an SdkInfo describing one SDK entry, plus three pairs of
 * decoded platform and type constants; every property has a private setter, so ordinary Kotlin
 * callers can read but not assign them.
 */
package ads.settings

import ObserverRegistry.text.codec.TextLookup
import com.TextUtil
import o0Oo00o0.oo0Oo00o.oo0o0oO.oO0O00o.o00o0O

class CoverViewModel {
    /**
     * Each slot defaults to null when no entry is present, so callers must null-check every tab.
     */
    @o00o0O("tab3")
    var thirdTab: SdkInfo? = null
        private set

    @o00o0O("tab1")
    var firstTab: SdkInfo? = null
        private set

    @o00o0O("tab2")
    var secondTab: SdkInfo? = null
        private set

    @o00o0O("tab4")
    var fourthTab: SdkInfo? = null
        private set

    /**
     * All fields default to empty strings rather than null.
     */
    class SdkInfo {
        @o00o0O("type")
        var type: String = ""
            private set

        @o00o0O("sdkType")
        var sdkType: String = ""
            private set

        @o00o0O("sdkAppid")
        var sdkAppid: String = ""
            private set

        @o00o0O("sdkCode")
        var sdkCode: String = ""
            private set

        @o00o0O("promoteld")
        var promoteId: String = ""
            private set

        /**
         * Compares type, sdkType, sdkAppid and sdkCode only, so two entries that differ just in
         * promoteId are equal; a non-SdkInfo argument falls through to Any.equals, which returns
         * false.
         */
        override fun equals(other: Any?): Boolean {
            if (other is SdkInfo) {
                return type == other.type &&
                        sdkType == other.sdkType &&
                        sdkAppid == other.sdkAppid &&
                        sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        /**
         * Mixes the same four fields as equals with the multiplier 31, keeping equal objects at
         * equal hashes; with all fields empty, each hashCode is 0, so the result is
         * ((0*31+0)*31+0)*31+0 = 0.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Unlike equals, includes promoteId, so two equal entries can produce different text.
         */
        override fun toString(): String {
            return buildString {
                append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 155)).append(type).append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 143)).append(sdkType)
                    .append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 59)).append(sdkAppid).append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 198)).append(sdkCode)
                    .append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 208)).append(promoteId).append(TextLookup.StringDecoder.decode(byteArrayOf(), 33))
            }
        }
    }

    /**
     * Computed once when the companion object is initialized; some calls pass a one-byte array and
     * others an empty one.
     */
    companion object {
        val AD_PLATFORM_1 = TextLookup.StringDecoder.decode(byteArrayOf(-111), 160)
        val AD_TYPE_1 = TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 94)

        val AD_PLATFORM_2 = TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 237)
        val AD_TYPE_2 = TextLookup.StringDecoder.decode(byteArrayOf(-111), 165)

        val AD_PLATFORM_3 = TextLookup.StringDecoder.decode(byteArrayOf(71), 114)
        val AD_TYPE_3 = TextLookup.StringDecoder.decode(byteArrayOf(-33), 233)
    }

}
