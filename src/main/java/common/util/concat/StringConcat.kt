package common.util.concat

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringConcat {
    @JvmStatic fun appendAndBuild(builder: StringBuilder, first: Any?, second: Any?): String = builder.append(first).append(second).toString()
    @JvmStatic fun appendIntAndChar(builder: StringBuilder, first: Any?, second: Any?): String = builder.append(first).append(second).toString()
    @JvmStatic fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun buildWithDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
