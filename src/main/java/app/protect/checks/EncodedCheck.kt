package app.protect.checks

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object EncodedCheck {
    @JvmStatic fun matches(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true
}
