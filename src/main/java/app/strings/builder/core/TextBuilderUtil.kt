package app.strings.builder.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextBuilderUtil {
    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
