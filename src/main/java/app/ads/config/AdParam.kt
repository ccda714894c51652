/*
 * Maps an ad-type key to a stored string value, returning null when the key is not recognised. The
 * lookup first branches on the key's hashCode. It then confirms the match by comparing the key
 * against a string produced by StringDecoder.decode or StringCodec.decode, so a hash match alone
 * never selects a branch. Each branch rebuilds its value from a byte array by undoing a chained
 * XOR: it walks from the last index down to 1, then XORs the first byte with a branch-specific
 * constant, and reads the bytes as UTF-8. The object keeps no mutable state, and its init block
 * runs a series of decoder calls once, on first access, before any decode call proceeds.
 */
package app.ads.config

import app.util.text.codec.core.StringDecoder
import core.text.StringCodec

object AdParam {
    /**
     * Kotlin runs this block once, when AdParam is first touched, so these decoder calls complete
     * before the first lookup starts. If one of them throws, the JVM reports it as an
     * initialization error on that first access rather than inside decode.
     */
    init {
        StringDecoder.decode(byteArrayOf(-10), 147)
        StringDecoder.decode(byteArrayOf(89), 63)
        StringDecoder.decode(byteArrayOf(-43), 178)
        StringDecoder.decode(byteArrayOf(-22), 130)
        StringCodec.decode(byteArrayOf(), 141)
        StringCodec.decode(byteArrayOf(), 46)
        StringDecoder.decode(byteArrayOf(112), 27)
        StringCodec.decode(byteArrayOf(), 23)
        StringCodec.decode(byteArrayOf(), 244)
        StringDecoder.decode(byteArrayOf(102), 8)
        StringCodec.decode(byteArrayOf(), 167)
        StringDecoder.decode(byteArrayOf(-81), 223)
        StringDecoder.decode(byteArrayOf(96), 17)
        StringDecoder.decode(byteArrayOf(3), 113)
        StringDecoder.decode(byteArrayOf(-123), 246)
        StringCodec.decode(byteArrayOf(), 43)
        StringCodec.decode(byteArrayOf(), 85)
        StringDecoder.decode(byteArrayOf(-20), 154)
        StringCodec.decode(byteArrayOf(), 53)
        StringCodec.decode(byteArrayOf(), 180)
        StringCodec.decode(byteArrayOf(), 5)
        StringCodec.decode(byteArrayOf(), 79)
        StringDecoder.decode(byteArrayOf(4, 53), 101)
        StringCodec.decode(byteArrayOf(), 159)
        StringDecoder.decode(byteArrayOf(85, 100), 54)
        StringCodec.decode(byteArrayOf(), 8)
        StringDecoder.decode(byteArrayOf(), 22)
        StringDecoder.decode(byteArrayOf(-126, -77), 228)
        StringDecoder.decode(byteArrayOf(5, 52), 98)
        StringDecoder.decode(byteArrayOf(4, 53), 108)
        StringDecoder.decode(byteArrayOf(), 211)
        StringCodec.decode(byteArrayOf(), 120)
        StringCodec.decode(byteArrayOf(), 70)
        StringCodec.decode(byteArrayOf(), 155)
        StringCodec.decode(byteArrayOf(), 247)
        StringDecoder.decode(byteArrayOf(65, 115), 34)
        StringDecoder.decode(byteArrayOf(), 74)
        StringCodec.decode(byteArrayOf(), 203)
        StringDecoder.decode(byteArrayOf(71, 117), 33)
        StringDecoder.decode(byteArrayOf(), 28)
        StringCodec.decode(byteArrayOf(), 232)
        StringCodec.decode(byteArrayOf(), 51)
        StringDecoder.decode(byteArrayOf(31, 41), 126)
        StringCodec.decode(byteArrayOf(), 182)
        StringCodec.decode(byteArrayOf(), 161)
        StringDecoder.decode(byteArrayOf(), 80)
    }

    /*按键返回对应的字符串（逐字节异或链还原），未知键返回null*/
    fun decode(adType: String): String? {
        // Switching on String.hashCode narrows the candidates with a single integer comparison
        // before any decoder runs. For a string the hash is built as h = 31*h + char over its
        // characters, so "ab" gives 31*97 + 98 = 3105. Only the branch whose label equals the hash
        // is evaluated. Because this when has no else, an unmatched hash simply leaves it and
        // reaches the null return at the bottom.
        when (adType.hashCode()) {
            // The equality test is what actually confirms the key. A different string with the
            // same hash fails here, the if yields nothing, and control drops out of the when to
            // return null instead of trying another branch.
            3087 -> if (adType == StringDecoder.decode(byteArrayOf(-60, -11), 166)) {
                val bs = byteArrayOf()
                // The loop runs from the highest index downward, so each byte is XORed with its
                // neighbour's still-encoded value. With bytes [5, 6, 3], i=2 gives 3 xor 6 = 5,
                // then i=1 gives 6 xor 5 = 3, producing [5, 3, 5]. A forward loop would first
                // change index 1 to 3 and then compute 3 xor 3 = 0 at index 2. Index 0 has no
                // predecessor, which is why it is handled separately on the next line.
                for (i in 7 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                // The constant is an Int up to 255, wider than a signed byte. toInt sign-extends,
                // so a byte of -108 becomes 0xFFFFFF94; XOR 148 (0x94) yields 0xFFFFFF00, and
                // toByte keeps only the low eight bits, giving 0. Constants above 127 therefore
                // act like their unsigned byte value.
                bs[0] = (bs[0].toInt() xor 148).toByte()
                // The bytes are read as UTF-8, so a character outside ASCII takes two to four
                // bytes. The byte count implied by the loop bound is therefore not necessarily the
                // character count of the returned string.
                return String(bs, Charsets.UTF_8)
            }

            // Adjacent labels such as 3087 and 3088 can come from keys that differ only in their
            // final character, because that character is added to the hash without a multiplier.
            3088 -> if (adType == StringCodec.decode(byteArrayOf(), 38)) {
                val bs = byteArrayOf()
                // Every branch repeats the same two-stage scheme, and only the loop's top index
                // and the final XOR constant change. Here they are 4 and 22, so the chain spans
                // indices 0 through 4.
                for (i in 4 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 22).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3118 -> if (adType == StringCodec.decode(byteArrayOf(), 174)) {
                val bs = byteArrayOf()
                // A top index of 11 means the downward loop performs eleven XOR steps, one for
                // each index from 11 to 1, before index 0 is handled with 246.
                for (i in 11 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 246).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3119 -> if (adType == StringDecoder.decode(byteArrayOf(-101, -87), 248)) {
                val bs = byteArrayOf()
                for (i in 3 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 53).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3149 -> if (adType == StringDecoder.decode(byteArrayOf(86, 103), 50)) {
                val bs = byteArrayOf()
                for (i in 7 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 227).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3150 -> if (adType == StringDecoder.decode(byteArrayOf(-113, -67), 235)) {
                val bs = byteArrayOf()
                // With a top index of 3 the chain covers four positions, and the constant 16
                // applies only to index 0. The same constant closes the branch for label 3063, so
                // constants are not unique per branch.
                for (i in 3 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 16).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3180 -> if (adType == StringDecoder.decode(byteArrayOf(-59, -12), 160)) {
                val bs = byteArrayOf()
                for (i in 6 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 6).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3181 -> if (adType == StringDecoder.decode(byteArrayOf(), 18)) {
                val bs = byteArrayOf()
                for (i in 3 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 14).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3211 -> if (adType == StringDecoder.decode(byteArrayOf(), 29)) {
                val bs = byteArrayOf()
                // Top index 14 gives the longest chain in the method, fifteen positions from 0 to
                // 14. The constant 84 also appears in the branch for label 103.
                for (i in 14 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 84).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3212 -> if (adType == StringDecoder.decode(byteArrayOf(), 16)) {
                val bs = byteArrayOf()
                for (i in 4 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 154).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3242 -> if (adType == StringCodec.decode(byteArrayOf(), 21)) {
                val bs = byteArrayOf()
                for (i in 11 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 89).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3243 -> if (adType == StringCodec.decode(byteArrayOf(), 47)) {
                val bs = byteArrayOf()
                for (i in 3 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 123).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3273 -> if (adType == StringDecoder.decode(byteArrayOf(), 209)) {
                val bs = byteArrayOf()
                // Thirteen XOR steps run here; as in every branch, the constant 173 touches index
                // 0 only after the loop has finished with all higher indices.
                for (i in 13 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 173).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3304 -> if (adType == StringCodec.decode(byteArrayOf(), 173)) {
                val bs = byteArrayOf()
                for (i in 14 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 26).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3335 -> if (adType == StringCodec.decode(byteArrayOf(), 12)) {
                val bs = byteArrayOf()
                for (i in 9 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 43).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3366 -> if (adType == StringDecoder.decode(byteArrayOf(), 205)) {
                val bs = byteArrayOf()
                for (i in 4 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 39).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3397 -> if (adType == StringCodec.decode(byteArrayOf(), 112)) {
                val bs = byteArrayOf()
                // Top index 2 is the shortest chain in the method: two XOR steps (i=2, then i=1)
                // followed by the constant 201 on index 0.
                for (i in 2 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 201).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3428 -> if (adType == StringCodec.decode(byteArrayOf(), 248)) {
                val bs = byteArrayOf()
                for (i in 6 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 217).toByte()
                return String(bs, Charsets.UTF_8)
            }

            // Hash values this small are what single-character strings produce, since such a
            // string's hashCode equals its character code. Two-character strings land roughly
            // thirty times higher, which lets both key lengths share one when.
            101 -> if (adType == StringCodec.decode(byteArrayOf(), 157)) {
                val bs = byteArrayOf()
                for (i in 8 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 202).toByte()
                return String(bs, Charsets.UTF_8)
            }

            102 -> if (adType == StringCodec.decode(byteArrayOf(), 164)) {
                val bs = byteArrayOf()
                for (i in 11 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 151).toByte()
                return String(bs, Charsets.UTF_8)
            }

            103 -> if (adType == StringCodec.decode(byteArrayOf(), 90)) {
                val bs = byteArrayOf()
                for (i in 13 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 84).toByte()
                return String(bs, Charsets.UTF_8)
            }

            104 -> if (adType == StringCodec.decode(byteArrayOf(), 147)) {
                val bs = byteArrayOf()
                for (i in 8 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 120).toByte()
                return String(bs, Charsets.UTF_8)
            }

            105 -> if (adType == StringCodec.decode(byteArrayOf(), 68)) {
                val bs = byteArrayOf()
                for (i in 10 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 172).toByte()
                return String(bs, Charsets.UTF_8)
            }

            // Here the comparison string comes from StringDecoder with a one-byte array, while
            // neighbouring branches use StringCodec. Both feed the same == test, so the choice of
            // decoder does not change how a match is decided.
            106 -> if (adType == StringDecoder.decode(byteArrayOf(52), 94)) {
                val bs = byteArrayOf()
                for (i in 8 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 75).toByte()
                return String(bs, Charsets.UTF_8)
            }

            107 -> if (adType == StringCodec.decode(byteArrayOf(), 161)) {
                val bs = byteArrayOf()
                for (i in 12 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 169).toByte()
                return String(bs, Charsets.UTF_8)
            }

            108 -> if (adType == StringCodec.decode(byteArrayOf(), 112)) {
                val bs = byteArrayOf()
                for (i in 13 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 249).toByte()
                return String(bs, Charsets.UTF_8)
            }

            109 -> if (adType == StringCodec.decode(byteArrayOf(), 243)) {
                val bs = byteArrayOf()
                for (i in 13 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 149).toByte()
                return String(bs, Charsets.UTF_8)
            }

            110 -> if (adType == StringCodec.decode(byteArrayOf(), 24)) {
                val bs = byteArrayOf()
                for (i in 8 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                // The constant 149 also closes the branches for labels 109 and 3059. A shared
                // constant says nothing about which key matched; only the hash label and the
                // equality test decide that.
                bs[0] = (bs[0].toInt() xor 149).toByte()
                return String(bs, Charsets.UTF_8)
            }

            111 -> if (adType == StringCodec.decode(byteArrayOf(), 33)) {
                val bs = byteArrayOf()
                for (i in 12 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 208).toByte()
                return String(bs, Charsets.UTF_8)
            }

            112 -> if (adType == StringDecoder.decode(byteArrayOf(-48), 160)) {
                val bs = byteArrayOf()
                for (i in 12 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 106).toByte()
                return String(bs, Charsets.UTF_8)
            }

            113 -> if (adType == StringCodec.decode(byteArrayOf(), 35)) {
                val bs = byteArrayOf()
                for (i in 10 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 59).toByte()
                return String(bs, Charsets.UTF_8)
            }

            114 -> if (adType == StringDecoder.decode(byteArrayOf(-30), 144)) {
                val bs = byteArrayOf()
                for (i in 14 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                // Constant 162 exceeds 127, so, as traced in the first branch, only its low eight
                // bits (0xA2) affect byte 0.
                bs[0] = (bs[0].toInt() xor 162).toByte()
                return String(bs, Charsets.UTF_8)
            }

            115 -> if (adType == StringDecoder.decode(byteArrayOf(93), 46)) {
                val bs = byteArrayOf()
                for (i in 11 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 184).toByte()
                return String(bs, Charsets.UTF_8)
            }

            116 -> if (adType == StringDecoder.decode(byteArrayOf(-117), 255)) {
                val bs = byteArrayOf()
                for (i in 10 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 18).toByte()
                return String(bs, Charsets.UTF_8)
            }

            117 -> if (adType == StringDecoder.decode(byteArrayOf(43), 94)) {
                val bs = byteArrayOf()
                for (i in 8 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 132).toByte()
                return String(bs, Charsets.UTF_8)
            }

            118 -> if (adType == StringCodec.decode(byteArrayOf(), 51)) {
                val bs = byteArrayOf()
                for (i in 11 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 175).toByte()
                return String(bs, Charsets.UTF_8)
            }

            119 -> if (adType == StringCodec.decode(byteArrayOf(), 163)) {
                val bs = byteArrayOf()
                for (i in 13 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 199).toByte()
                return String(bs, Charsets.UTF_8)
            }

            120 -> if (adType == StringCodec.decode(byteArrayOf(), 215)) {
                val bs = byteArrayOf()
                for (i in 6 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 69).toByte()
                return String(bs, Charsets.UTF_8)
            }

            121 -> if (adType == StringCodec.decode(byteArrayOf(), 68)) {
                val bs = byteArrayOf()
                for (i in 9 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 21).toByte()
                return String(bs, Charsets.UTF_8)
            }

            // The comparison string here comes from a one-byte array passed to StringDecoder, just
            // like the branches for labels 106, 112 and 114 through 117.
            122 -> if (adType == StringDecoder.decode(byteArrayOf(78), 52)) {
                val bs = byteArrayOf()
                for (i in 11 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 135).toByte()
                return String(bs, Charsets.UTF_8)
            }

            // The when does not need its labels in order, and this last group, 3056 to 3064, is
            // matched by value like any other. Each label appears only once, so no key can reach
            // two branches.
            3056 -> if (adType == StringCodec.decode(byteArrayOf(), 239)) {
                val bs = byteArrayOf()
                for (i in 9 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 131).toByte()
                return String(bs, Charsets.UTF_8)
            }

            // Constant 128 sets only the top bit, so this index-0 step flips that bit and leaves
            // the low seven bits of the stored byte unchanged; for example, 0x41 becomes 0xC1.
            3057 -> if (adType == StringDecoder.decode(byteArrayOf(-119, -69), 232)) {
                val bs = byteArrayOf()
                for (i in 3 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 128).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3058 -> if (adType == StringCodec.decode(byteArrayOf(), 123)) {
                val bs = byteArrayOf()
                for (i in 3 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 224).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3059 -> if (adType == StringCodec.decode(byteArrayOf(), 89)) {
                val bs = byteArrayOf()
                for (i in 5 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 149).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3060 -> if (adType == StringCodec.decode(byteArrayOf(), 127)) {
                val bs = byteArrayOf()
                for (i in 4 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 159).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3061 -> if (adType == StringCodec.decode(byteArrayOf(), 59)) {
                val bs = byteArrayOf()
                for (i in 5 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 252).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3062 -> if (adType == StringCodec.decode(byteArrayOf(), 193)) {
                val bs = byteArrayOf()
                for (i in 5 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 144).toByte()
                return String(bs, Charsets.UTF_8)
            }

            // Like every branch, this one returns from inside the if, so once a key matches, no
            // later code in the method runs.
            3063 -> if (adType == StringDecoder.decode(byteArrayOf(), 7)) {
                val bs = byteArrayOf()
                for (i in 6 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 16).toByte()
                return String(bs, Charsets.UTF_8)
            }

            3064 -> if (adType == StringCodec.decode(byteArrayOf(), 224)) {
                val bs = byteArrayOf()
                // Eight XOR steps cover indices 8 down to 1. The constant 141 (0x8D) then sets
                // index 0, following the same sign-extension rule as every other constant above
                // 127.
                for (i in 8 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 141).toByte()
                return String(bs, Charsets.UTF_8)
            }
        }
        // Reached for any key whose hash matches no label, and for a key whose hash matches a
        // label but fails that branch's equality check.
        return null
    }
}
