/*
 * Holds a cached bitmap with its key, last-use time, pin and disk-origin state and an optional
 * nested Result, and gives both it and Result value equality over every property. Equality,
 * hashing and text output read the same properties, so equal entries share a hash code. Because
 * pinned, fromDisk and result are mutable, changing them changes both equality and the hash of an
 * entry already stored in a hash-based collection.
 */
package app.cache.bitmap

import android.graphics.Bitmap

class BitmapEntry(
    val bitmap: Bitmap,
    val key: String,
    val lastUsed: Long,
    var pinned: Boolean = false,
    var fromDisk: Boolean = false,
    var result: Result? = null
) {
    /**
     * Pairs a flag with an optional image; two results are equal only when both the flag and the
     * image match.
     */
    class Result(
        val flag: Boolean,
        val image: Bitmap?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Result
                    && flag == other.flag
                    && image == other.image
        }

        override fun hashCode(): Int {
            // Seeds with 1 for true and 0 for false, then folds in the image hash, using 0 when
            // the image is null; for flag true and no image this gives 31 * 1 + 0 = 31.
            var result = if (flag) 1 else 0
            result = 31 * result + (image?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Appends each property after a label returned by a helper call, then hands the
            // builder to a final helper whose return value becomes the text.
            val builder = StringBuilder()
                .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 8)).append(flag)
                .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 114)).append(image)
            return o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(byteArrayOf(), 4, builder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BitmapEntry
                && bitmap == other.bitmap
                && key == other.key
                && lastUsed == other.lastUsed
                && pinned == other.pinned
                && fromDisk == other.fromDisk
                && result == other.result
    }

    override fun hashCode(): Int {
        // Combines the six properties in declaration order with the multiply-by-31 scheme; Int
        // arithmetic wraps on overflow, and a null result contributes 0.
        var result = bitmap.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + lastUsed.hashCode()
        result = 31 * result + (if (pinned) 1 else 0)
        result = 31 * result + (if (fromDisk) 1 else 0)
        result = 31 * result + (this.result?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Uses the same label-and-value pattern for all six properties, and the nested result is
        // rendered through its own toString.
        val builder = StringBuilder()
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 221)).append(bitmap)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 118)).append(key)
            .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 195)).append(lastUsed)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 248)).append(pinned)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 212)).append(fromDisk)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 233)).append(result)
        return o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oOOOoOO0(byteArrayOf(70), 111, builder)
    }
}
