/*
 * Helpers whose byte array and key arguments are never read; they act only on the remaining
 * arguments. The builder helpers either append a value or start a new StringBuilder with the text,
 * and finish returns its contents. A null value or text appends as "null".
 */
package app.util.text.builder

import android.content.res.Resources
import android.util.DisplayMetrics

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringOps {
    @JvmStatic fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun captionBuilder(bytes: ByteArray, key: Int, text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun labelBuilder(bytes: ByteArray, key: Int, text: Any?): StringBuilder = StringBuilder().append(text)
}
