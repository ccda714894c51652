/*
 * Runs a fixed sequence of StringDecoder.decode and StringCipher.decrypt calls when the object is
 * initialized. Each call gets an empty byte array plus an integer, and the two helpers are
 * interleaved in a set order.
 */
package app.ui.constants

import app.util.text.codec.core.StringDecoder
import ad.security.strings.cipher.core.StringCipher

/**
 * As a Kotlin object, its init block runs on first access to StringTable, through JVM class
 * initialization, so the sequence runs at most once per loaded class.
 */
object StringTable {

    // Decodes the encrypted string entries once, when the object is first loaded.
    init {
        StringDecoder.decode(byteArrayOf(), 108)
        StringDecoder.decode(byteArrayOf(), 131)
        StringDecoder.decode(byteArrayOf(), 245)
        StringDecoder.decode(byteArrayOf(), 121)
        StringDecoder.decode(byteArrayOf(), 152)
        StringCipher.decrypt(byteArrayOf(), 161)
        StringDecoder.decode(byteArrayOf(), 109)
        StringCipher.decrypt(byteArrayOf(), 60)
        StringCipher.decrypt(byteArrayOf(), 220)
        StringDecoder.decode(byteArrayOf(), 148)
        StringDecoder.decode(byteArrayOf(), 248)
        StringDecoder.decode(byteArrayOf(), 235)
        StringCipher.decrypt(byteArrayOf(), 82)
        StringDecoder.decode(byteArrayOf(), 125)
        StringCipher.decrypt(byteArrayOf(), 237)
        StringCipher.decrypt(byteArrayOf(), 199)
        StringCipher.decrypt(byteArrayOf(), 74)
        StringDecoder.decode(byteArrayOf(), 86)
        StringDecoder.decode(byteArrayOf(), 181)
        // This decrypt call repeats the integer passed to an earlier decrypt call in the block.
        StringCipher.decrypt(byteArrayOf(), 82)
        StringDecoder.decode(byteArrayOf(), 132)
        StringDecoder.decode(byteArrayOf(), 94)
        StringDecoder.decode(byteArrayOf(), 116)
        StringCipher.decrypt(byteArrayOf(), 237)
        StringDecoder.decode(byteArrayOf(), 76)
        StringDecoder.decode(byteArrayOf(), 36)
        StringDecoder.decode(byteArrayOf(), 52)
        StringCipher.decrypt(byteArrayOf(), 238)
        StringCipher.decrypt(byteArrayOf(), 100)
    }

}
