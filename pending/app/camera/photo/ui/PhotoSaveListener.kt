/*
 * Handles the click that closes the photo viewer. When YourCountSendDao.needSave is set, it
 * snapshots the photo view at currentIndex, writes it as a JPEG into outputDirectory and
 * broadcasts the file's Uri. It also drops the shown item's path from MediaCacheManagerProxy and
 * clears the flag before finishing. Otherwise it just finishes.
 */
package app.camera.photo.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.camera.common.YourCountSendDao
import app.databinding2.R
import app.databinding2.databinding.ThumbnailStrip
import app.photo.viewer.PhotoActivity
import app.shared.media.cache.MediaCacheManagerProxy
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class PhotoSaveListener(
    val activity: PhotoActivity
) : View.OnClickListener {

    override fun onClick(view: View) {

        // When requested, the shown photo is saved before the screen closes.
        if (YourCountSendDao.needSave) {

            val imageView: ImageView =
                (activity.binding as ThumbnailStrip).recyclerView
                    .getChildAt(activity.currentIndex)
                    .findViewById<o0Oo00o0.OO0o0O.oO0O00o.oO0O00o.oO0oo_2>(R.id.photo)
            // getDrawingCache returns the view's rendered pixels only while the cache is enabled,
            // so the bitmap is created before the cache is turned off again.
            imageView.setDrawingCacheEnabled(true)

            //Bitmap is converted into a file

            val copy: Bitmap = Bitmap.createBitmap(imageView.getDrawingCache())
            imageView.setDrawingCacheEnabled(false)
            // The name is the current time, formatted with an encoded pattern in Locale.US,
            // followed by an encoded suffix. Two saves that format to the same text would target
            // the same file.
            val file =
                File(
                    activity.outputDirectory, SimpleDateFormat(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 241), Locale.US
                    ).format(System.currentTimeMillis()) + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 172)
                )
            // Write failures are only printed. The broadcast, the cache removal and finish still
            // run afterwards.
            try {
                val out = FileOutputStream(file)
                // Quality 100 is the highest JPEG setting, so the snapshot loses as little as
                // possible to compression.
                copy.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            //Update in the gallery

            val intent = Intent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 94))

            val contentUri: Uri = Uri.fromFile(file)
            intent.data = contentUri
            activity.sendBroadcast(intent)

            val image = activity.items.get(activity.currentIndex)

            // The cache entry keyed by the shown item's path is removed.
            MediaCacheManagerProxy.delete(image.path)

            // Resetting the flag means later clicks only finish, until needSave is set again.
            YourCountSendDao.needSave = false
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
