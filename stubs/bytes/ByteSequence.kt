// Stand-in for a byte-string library class under another name (okio's ByteString, renamed): hands on to okio.
package bytes

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

class ByteSequence(private val bytes: ByteString) {
    fun hash(): ByteSequence = ByteSequence(bytes.md5())
    fun toDigestString(): String = bytes.hex()
    fun toEncodedString(): String = bytes.base64()

    companion object {
        fun of(text: String): ByteSequence = ByteSequence(text.encodeUtf8())
    }
}
