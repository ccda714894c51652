package app.text.template.codec.impl

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TemplateDecoder {
    @JvmStatic fun appendTail(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendEnd(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
