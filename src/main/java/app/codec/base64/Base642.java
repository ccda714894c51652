/*
 * Encodes bytes as Base64 text with '=' padding, and as hex through the hexDigits table.
 * BASE64_CHARS is filled once in the static block, and encode maps each group of three bytes to
 * four characters through sixBitToChar.
 */
package app.codec.base64;

import app.util.text.codec.core.StringDecoder;

public class Base642 {
    /**
     * toHex indexes this with values 0 to 15, so it needs at least 16 characters.
     */
    public static final char[] hexDigits = StringDecoder.decode(new byte[]{}, 2).toCharArray();
    public static final char[] BASE64_CHARS = new char[64];

    // Base64 alphabet: 'A'-'Z', 'a'-'z', '0'-'9', '+', '/'
    static {
        int i = 0;
        while (i < 26) {
            BASE64_CHARS[i] = (char) (i + 65);
            i++;
        }
        int j = 26;
        while (j < 52) {
            BASE64_CHARS[j] = (char) ((j - 26) + 97);
            j++;
        }
        int k = 52;
        while (k < 62) {
            BASE64_CHARS[k] = (char) ((k - 52) + 48);
            k++;
        }
        BASE64_CHARS[62] = '+';
        BASE64_CHARS[63] = '/';
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The shift sign-extends negative bytes, and & 15 keeps just the high nibble: byte -1
            // gives 15 and 15.
            sb.append(hexDigits[(b >> 4) & 15]);
            sb.append(hexDigits[b & 15]);
        }
        return sb.toString();
    }

    public static char sixBitToChar(int binval) {
        // The mask keeps indexes in 0 to 63 even for sign-extended input: byte -1 >> 2 is -1, and
        // -1 & 63 is 63, which gives '/'.
        return BASE64_CHARS[binval & 63];
    }

    public static String encode(byte[] arrOctets) {
        StringBuilder str = new StringBuilder();
        // Rounds up to whole 4-character groups: 4 bytes give (6 / 3) * 4 = 8 characters.
        char[] arrChars = new char[((arrOctets.length + 2) / 3) * 4];
        int numOctets = arrOctets.length;
        int n = 0;
        int intNum = 0;
        while (numOctets >= 3) {
            int i = n + 1;
            arrChars[n] = sixBitToChar(arrOctets[intNum] >> 2);
            int n2 = i + 1;
            // The second character takes the low 2 bits of the first byte and the high 4 bits of
            // the second.
            arrChars[i] = sixBitToChar(((arrOctets[intNum] & 3) << 4) | ((arrOctets[intNum + 1] >> 4) & 15));
            int n3 = n2 + 1;
            arrChars[n2] = sixBitToChar(((arrOctets[intNum + 1] & 15) << 2) | ((arrOctets[intNum + 2] >> 6) & 3));
            n = n3 + 1;
            arrChars[n3] = sixBitToChar(arrOctets[intNum + 2] & 63);
            numOctets -= 3;
            intNum += 3;
        }
        // remaining one or two bytes are padded with '='
        if (numOctets == 1) {
            int n4 = n + 1;
            arrChars[n] = sixBitToChar(arrOctets[intNum] >> 2);
            int n5 = n4 + 1;
            arrChars[n4] = sixBitToChar((arrOctets[intNum] & 3) << 4);
            int n6 = n5 + 1;
            arrChars[n5] = '=';
            n = n6 + 1;
            arrChars[n6] = '=';
        }
        // Two leftover bytes give three data characters and one '='.
        if (numOctets == 2) {
            int n7 = n + 1;
            arrChars[n] = sixBitToChar(arrOctets[intNum] >> 2);
            int n8 = n7 + 1;
            arrChars[n7] = sixBitToChar(((arrOctets[intNum] & 3) << 4) | ((arrOctets[intNum + 1] >> 4) & 15));
            arrChars[n8] = sixBitToChar((arrOctets[intNum + 1] & 15) << 2);
            arrChars[n8 + 1] = '=';
        }
        // Every slot of arrChars is written, so appending the whole array adds no stray
        // characters.
        str.append(arrChars);
        return str.toString();
    }
}
