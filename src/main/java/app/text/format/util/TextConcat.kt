package app.text.format.util

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextConcat {
    @JvmStatic fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun concat(first: Any?, second: Any?): String = StringBuilder().append(first).append(second).toString()
}
