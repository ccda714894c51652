/*
 * Saves a bitmap as a PNG at the given path when subscribed, replacing any existing file, and then
 * emits that path.
 */
package app.account.session

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class BitmapSaver(
    private val filePath: String,
    private val bitmap: Bitmap
) : o000oo0.oO0O00o.oO0O00o.oOOo0Oo.o0ooo0o0_2<String> {

    // Writes the bitmap as PNG to filePath and emits the path
    override fun oO0O00o(emitter: o000oo0.oO0O00o.oO0O00o.oOOo0Oo.oOo0o0oO_2<String>) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }

        val stream = FileOutputStream(file)
        // PNG is lossless, so Bitmap.compress ignores the quality value 90.
        val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)

        if (compressed) {
            stream.flush()
            stream.close()
            // The bitmap is recycled only after a successful compress and cannot be drawn
            // afterwards.
            bitmap.recycle()
        }

        (emitter as o000oo0.oO0O00o.oO0O00o.oOOOoOO.o0Oo00o0.oo0o0oO.oo0o0oO.oO0O00o).o00o0O(filePath)
    }
}
