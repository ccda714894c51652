/*
 * Builds a one-line text form of the wrapped AdSettings: toString appends nine settings values in
 * a fixed order, each preceded by a decoded label, writes an empty string for any null value, and
 * adds two literal commas and a closing parenthesis.
 */
package ads.settings

import ObserverRegistry.text.codec.TextLookup
import com.TextUtil

class AdConfig(@JvmField val settings: AdSettings) {
    /**
     * Labels come from two decoders, each given an empty byte array and a number; the commas after
     * listMsg and tabId are added directly, before the next label.
     */
    override fun toString(): String = (StringBuilder()
        .append(TextLookup.StringDecoder.decode(byteArrayOf(), 229))
        .append(settings.appId ?: "")
        .append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 23))
        .append(settings.code ?: "")
        .append(TextLookup.StringDecoder.decode(byteArrayOf(), 134))
        .append(settings.appKey ?: "")
        .append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 54))
        .append(settings.listMsg ?: "")
        .append(',')
        .append(TextLookup.StringDecoder.decode(byteArrayOf(), 228))
        .append(settings.splashId ?: "")
        .append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 170))
        .append(settings.tabId ?: "")
        .append(',')
        .append(TextLookup.StringDecoder.decode(byteArrayOf(), 143))
        .append(settings.videoBack ?: "")
        .append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 73))
        .append(settings.videoBase ?: "")
        .append(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 125))
        .append(settings.relatedMsg ?: "")
        .append(')').toString())
}
