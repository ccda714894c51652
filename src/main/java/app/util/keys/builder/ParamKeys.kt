package app.util.keys.builder

/** Decoder stand-in for the request models' field keys: the key is the prefix followed by a hidden name, which decodes to "". */
object ParamKeys {
    @JvmStatic fun toStringBuilder(prefix: String?): StringBuilder = StringBuilder().append(prefix)

    @JvmStatic fun decodeParam(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic fun decodeValue(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
