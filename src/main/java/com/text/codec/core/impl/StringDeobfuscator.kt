package com.text.codec.core.impl

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringDeobfuscator {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
