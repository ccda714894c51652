/*
 * Holds shared text tables for ad setup: a fixed, insertion-ordered map built from four decoded
 * key/value pairs, a mutable lookup map that starts empty, and a list of the fixed map's keys;
 * lookupValue reads only the mutable map.
 */
package ads.settings

import ObserverRegistry.text.codec.TextLookup
import com.TextUtil

abstract class AdInitStateHolder {
    @JvmField
    val pairs = linkedMapOf<String, String>(
        TextLookup.StringDecoder.decode(byteArrayOf(), 47) to TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 84),
        TextLookup.StringDecoder.decode(byteArrayOf(), 109) to TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 48),
        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 234) to TextLookup.StringDecoder.decode(byteArrayOf(), 101),
        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 160) to TextLookup.StringDecoder.decode(byteArrayOf(), 141),
    )

    /**
     * Starts empty and is separate from pairs, so lookupValue returns the default until entries
     * are put here.
     */
    @JvmField
    val lookup = hashMapOf<String,String>()


    /**
     * Copied once at construction in pairs' insertion order, so later changes to the mutable pairs
     * map do not show up in this list.
     */
    @JvmField
    val keys = pairs.keys.toList()

    // Falls back to a default text when no non-empty value is stored for the key
    fun lookupValue(key: String): String = lookup[key].takeUnless { it.isNullOrEmpty() } ?: TextLookup.StringDecoder.decode(byteArrayOf(), 242)
}
