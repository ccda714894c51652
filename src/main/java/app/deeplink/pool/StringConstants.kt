/*
 * Groups a table of two strings with startup hooks that run fixed sequences of decoder calls. Each
 * table string is rebuilt by undoing a chained XOR. Kotlin runs StringTable's property
 * initializers and its init block in textual order, so both strings exist before the init calls
 * run. The companion ties the pieces together: loading it initializes the table and then sets the
 * begun flag. Both decoder sequences discard their results.
 */
package app.deeplink.pool

interface StringConstants {

    /**
     * As a Kotlin object, its fields are computed once, on the thread that first touches
     * StringTable, and are shared by all later readers.
     */
    object StringTable {
        public val TBL_ENGINE: String = recoverStringEngine1()
        public val TBL_ENGINE_2: String = recoverStringEngine2()

        /**
         * Restores bytes that were chained so each byte was XORed with the one before it. The loop
         * runs from the end down to index 1, so each predecessor is still encoded when it is used.
         * For example, [5, 6, 3] becomes [5, 3, 5] after the loop, since 3 xor 6 = 5 and then 6
         * xor 5 = 3.
         */
        private fun recoverStringEngine1(): String {
            val __dataArray = byteArrayOf()
            for (__idx in __dataArray.size - 1 downTo 1) {
                __dataArray[__idx] = (__dataArray[__idx].toInt() xor __dataArray[__idx - 1].toInt()).toByte()
            }
            // Byte 0 has no predecessor, so it is unmasked with the constant key alone.
            __dataArray[0] = (__dataArray[0].toInt() xor 0xBA).toByte()
            // String's charset constructor replaces bytes that are not valid UTF-8 instead of
            // rejecting them.
            return String(__dataArray, Charsets.UTF_8)
        }

        /**
         * Follows the same chain-undoing steps as recoverStringEngine1. Only the key applied to
         * byte 0 differs.
         */
        private fun recoverStringEngine2(): String {
            val __dataArray = byteArrayOf()
            for (__idx in __dataArray.size - 1 downTo 1) {
                __dataArray[__idx] = (__dataArray[__idx].toInt() xor __dataArray[__idx - 1].toInt()).toByte()
            }
            __dataArray[0] = (__dataArray[0].toInt() xor 0x71).toByte()
            return String(__dataArray, Charsets.UTF_8)
        }

        /**
         * Runs after TBL_ENGINE and TBL_ENGINE_2 are set. Every decode result is discarded, so
         * only the calls' own effects matter, and they happen in this fixed order.
         */
        init {
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 3)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 23)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 15)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 32)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 144)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 122)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 67)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 53)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 232)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 14)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 196)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 167)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 230)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 35)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 144)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 75)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 54)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 45)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 252)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 8)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 70)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 158)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 113)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 93)
        }
    }

    companion object {
        /**
         * Reading StringTable here forces its initialization when the companion loads, ahead of
         * begun below.
         */
        @JvmField
        val __ENGINE: StringTable = StringTable

        /**
         * Initialized after __ENGINE in declaration order, so begin() runs against a ready
         * StringTable.
         */
        @JvmField
        val begun: Boolean = begin()

        /**
         * Calls both decoders in a fixed sequence, ignores each result and reports true. If any
         * call throws, the exception propagates instead, begun is left unset and the companion's
         * initialization fails.
         */
        fun begin(): Boolean {
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 208)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 112)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 160)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 65)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 174)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 191)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 55)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 229)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 214)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 242)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 69)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 101)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 228)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 214)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 25)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 150)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 207)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 232)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 124)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 243)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 163)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 252)
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 162)
            com.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.ByteTextDecoder.decode(byteArrayOf(), 100)
            return true
        }
    }
}
