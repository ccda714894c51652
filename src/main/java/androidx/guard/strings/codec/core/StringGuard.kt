package androidx.guard.strings.codec.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringGuard {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
