package support.text.crypto.codec

import java.nio.charset.Charset

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object ByteCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, data: ByteArray, charset: Charset): String = ""
}
