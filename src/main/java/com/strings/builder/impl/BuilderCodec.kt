package com.strings.builder.impl

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object BuilderCodec {
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
