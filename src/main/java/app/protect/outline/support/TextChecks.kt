package app.protect.outline.support

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextChecks {
    @JvmStatic fun builderForLabel(bytes: ByteArray, key: Int, text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun builderForText(bytes: ByteArray, key: Int, text: Any?): StringBuilder = StringBuilder().append(text)
}
