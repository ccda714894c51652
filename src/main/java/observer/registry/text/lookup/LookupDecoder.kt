package observer.registry.text.lookup

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object LookupDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
