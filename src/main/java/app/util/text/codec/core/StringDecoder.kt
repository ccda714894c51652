/*
 * Groups string helpers that take a byte array and an int key, none of which read those arguments,
 * next to one Cursor lookup that does real work.
 */
package app.util.text.codec.core

import android.database.Cursor
import androidx.room.util.CursorUtil
import java.nio.charset.Charset

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringDecoder {
    @JvmStatic fun ByteTextDecoder(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decode(bytes: ByteArray, key: Int, data: ByteArray, charset: Charset): String = ""
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeSceneTag(): String = ""
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun firstRegion(): String = ""
    /**
     * Delegates to Room's CursorUtil.getColumnIndexOrThrow. When the cursor has no column by that
     * name it throws IllegalArgumentException rather than returning -1.
     */
    @JvmStatic fun getColumnIndex(cursor: Cursor, name: String): Int = CursorUtil.getColumnIndexOrThrow(cursor, name)
    @JvmStatic fun secondRegion(): String = ""
    @JvmStatic fun xorDecode(bytes: ByteArray, key: Int): String = ""
}
