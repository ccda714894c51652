package core.text

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
fun textDecode(bytes: ByteArray, key: Int): String = ""
