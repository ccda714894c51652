/*
 * Each decodeTextNN builds its own byte table and passes it, with its own key, to decode, which
 * undoes a chained XOR; the result is read as UTF-8. No state is kept between calls.
 */
package app.util.strings

object StringDecoder {
    fun decodeText01(): String {
        // A new array is built on every call, so the in-place decode never affects a later call.
        val bytes = byteArrayOf(
            -26, -120, -20, -98, -15, -104, -4, -46,
            -69, -43, -95, -60, -86, -34, -16, -111,
            -14, -122, -17, -128, -18, -64, -125, -49,
            -128, -45, -106, -55, -102, -61, -112, -60,
            -127, -52, -109, -41, -98, -33, -109, -36,
            -101, -56
        )
        return String( decode(bytes, 0x87), Charsets.UTF_8 )
    }

    fun decodeText02(): String {
        val bytes = byteArrayOf(
            0x7e, 0x21, 0x51, 0x3e, 0x4e, 0x3b, 0x4b, 0x14,
            0x61, 0x12, 0x77, 0x28, 0x4b, 0x27, 0x4e, 0x2d,
            0x46
        )
        return String( decode(bytes, 0x3c), Charsets.UTF_8 )
    }

    fun decodeText03(): String {
        val bytes = byteArrayOf(
            0x5f, 0x29, 0x45, 0x36, 0x53, 0x30
        )
        return String( decode(bytes, 0x3e), Charsets.UTF_8 )
    }

    fun decodeText04(): String {
        val bytes = byteArrayOf(
            0x68, 0x06, 0x62, 0x10, 0x7f, 0x16, 0x72, 0x5c,
            0x35, 0x5b, 0x2f, 0x4a, 0x24, 0x50, 0x7e, 0x1f,
            0x7c, 0x08, 0x61, 0x0e, 0x60, 0x4e, 0x1d, 0x5e,
            0x0c, 0x49, 0x0c, 0x42, 0x1d, 0x52, 0x1c
        )
        return String( decode(bytes, 0x09), Charsets.UTF_8 )
    }

    fun decodeText05(): String {
        val bytes = byteArrayOf(
            -53, -92, -55, -84, -106, -27, -115, -30,
            -107, -81, -52, -93, -42, -72, -52
        )
        return String( decode(bytes, 0xa3), Charsets.UTF_8 )
    }

    fun decodeText06(): String {
        val bytes = byteArrayOf(
            0x0b, 0x64, 0x07, 0x6c, 0x56, 0x25, 0x4d, 0x22,
            0x55, 0x6f, 0x0c, 0x63, 0x16, 0x78, 0x0c
        )
        return String( decode(bytes, 0x67), Charsets.UTF_8 )
    }

    fun decodeText07(): String {
        val bytes = byteArrayOf(
            -115, -31, -114, -19, -122, -60, -67, -17
        )
        return String( decode(bytes, 0xef), Charsets.UTF_8 )
    }

    fun decodeText08(): String {
        val bytes = byteArrayOf(
            -39, -75, -38, -71, -46, -112, -23, -69, -119
        )
        return String( decode(bytes, 0xbb), Charsets.UTF_8 )
    }

    fun decodeText09(): String {
        val bytes = byteArrayOf(
            -41, -69, -44, -73, -36, -98, -25, -75, -122
        )
        return String( decode(bytes, 0xb5), Charsets.UTF_8 )
    }

    fun decodeText10(): String {
        val bytes = byteArrayOf(
            -38, -84, -64, -71, -52, -94
        )
        return String( decode(bytes, 0xbb), Charsets.UTF_8 )
    }

    fun decodeText11(): String {
        val bytes = byteArrayOf(
            -87, -20, -65
        )
        return String( decode(bytes, 0xe8), Charsets.UTF_8 )
    }

    fun decodeText12(): String {
        // The negative hex literals are signed byte values like the decimal tables; decode only
        // uses their bit patterns.
        val bytes = byteArrayOf(
            0x6f, -0x1b, 0x45, -0x53, 0x10, -0x53, 0x48, -0x14,
            0x5d, -0x4b, 0x01, -0x5c, 0x4b, -0x09, 0x7b, -0x6d,
            0x3c, -0x75, 0x6c, -0x3c, 0x49, -0x54, 0x3c, -0x4e,
            0x57, -0x2f, 0x5c, -0x4c, 0x1b, -0x72
        )
        return String( decode(bytes, 0x8a), Charsets.UTF_8 )
    }

    fun decodeText13(): String {
        val bytes = byteArrayOf(
            -29, -115, -23, -101, -12, -99, -7, -41,
            -66, -48, -92, -63, -81, -37, -11, -108,
            -9, -125, -22, -123, -21, -59, -106, -43,
            -121, -62, -121, -55, -106, -39, -97, -39
        )
        return String( decode(bytes, 0x82), Charsets.UTF_8 )
    }

    fun decodeText14(): String {
        val bytes = byteArrayOf(
            -38, -76, -40, -73, -44, -65, -123, -10,
            -98, -15, -122, -68, -33
        )
        return String( decode(bytes, 0xaf), Charsets.UTF_8 )
    }

    /**
     * 原地还原：从末尾开始每个字节与前一个字节异或，首字节与密钥异或
     */
    fun decode(bytes: ByteArray, key: Int): ByteArray {
        // Walking from the end XORs each byte with its predecessor while that predecessor is still
        // encoded. Going forward would use already-restored bytes instead. Example: [0x10, 0x30]
        // with key 0x05 becomes [0x15, 0x20].
        var index = bytes.size - 1
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // toByte keeps only the low 8 bits, so keys above 0x7f such as 0xef work. An empty array
        // throws here, since the loop is skipped and index 0 does not exist.
        bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
        // The input array itself is returned, now holding the restored bytes.
        return bytes
    }
}
