/*
 * Writes a drawable resource to a file as a PNG and skips the work when the file already exists;
 * the class also holds a result channel of item key lists named images.
 */
package app.photo.camera

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.io.FileOutputStream
import app.gallery.adapter2.ItemKey
import ObserverRegistry.channel.ResultChannel
import app.util.log.Logger
import app.base.core.viewmodel.InjectableFragment
import lib.text.lookup.codec.TextLookup

class ImageFileWriter() : InjectableFragment() {


    val images = ResultChannel<List<ItemKey>>()

    /**
     * An existing file is returned from untouched, so an earlier copy is never overwritten. The
     * resource must resolve to a BitmapDrawable, because the cast below throws for any other
     * drawable type.
     */
    fun saveDrawable(targetFile: File, resId: Int) { val output = targetFile; val resourceId = resId
        if (output.exists()) return
        Logger.debug(TextLookup.lookup(byteArrayOf(), 186) + output.path)
        val db: Drawable? =
            requireContext().getResources().getDrawable(resourceId)
        val bitmap: Bitmap = (db as BitmapDrawable).bitmap
        val fos = FileOutputStream(output)
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
    }

}
