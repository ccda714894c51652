/*
 * Lowercase hex digits, indexed by a nibble's value: 11 gives 'b'.
 */
package util.hex

object HexDigits {
    @JvmField
    val DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
