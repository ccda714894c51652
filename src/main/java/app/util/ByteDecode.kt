package app.util

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
fun byteDecode(bytes: ByteArray, key: Int): String = ""
