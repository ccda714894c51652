/*
 * Turns bitmaps into Base64 text and saves them as quality-100 JPEGs to shared storage.
 * saveBitmapToGallery delegates to saveToGallery2. That method builds a timestamped file name and
 * picks a folder based on AndroidEnv.isScopedStorage. Then, on the IO dispatcher, it either writes
 * the file directly and broadcasts its Uri (below Android Q) or inserts a MediaStore row and
 * streams into the returned Uri. Each save path reports its outcome as a Boolean, and progress is
 * logged through LogProvider.logger.
 */
package app.camera.image

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.base.util.env.AndroidEnv
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {
    init {
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 190)
    }

    /**
     * With a null bitmap nothing is compressed, so the encoded result comes from an empty byte
     * array.
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        ByteArrayOutputStream().use { baos ->
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            }
            baos.flush()
            // Base64.DEFAULT wraps the output with line breaks, so callers needing a single-line
            // string must strip them.
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
    }

    /** Saves [bitmap] to the phone's pictures, as the background editor's save calls it. */
    suspend fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean = saveToGallery2(context, bitmap)

    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {
        // The name ends with the current time in milliseconds, so two saves within the same
        // millisecond get the same name.
        val fileName = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oOOOoOO0(
            byteArrayOf(), 18,
            StringBuilder()
                .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 115))
                .append(System.currentTimeMillis())
        )
        // Only the folder choice depends on scoped storage; the write branch below is chosen
        // separately by SDK level.
        val shouldUseMediaStore = AndroidEnv.isScopedStorage()
        val prettyPath: String = if (shouldUseMediaStore) {
            o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(
                byteArrayOf(), 90,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            // The result is "DCIM" + separator + a sub-folder name: the preferred folder if it
            // exists, otherwise the fallback, otherwise DCIM again. For example, with no DCIM
            // directory present, the path becomes DCIM/DCIM.
            val dcimName = Environment.DIRECTORY_DCIM
            val dcimDir = File(Environment.getExternalStorageDirectory().absolutePath, dcimName)
            val preferredFolder = File(dcimDir, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 207))
            val fallbackFolder = File(dcimDir, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 180))

            // Prefer an existing sub folder inside DCIM, otherwise save to DCIM itself
            val displayName = if (dcimDir.exists()) {
                if (preferredFolder.exists()) oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 120)
                else if (fallbackFolder.exists()) oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 222)
                else Environment.DIRECTORY_DCIM
            } else {
                Environment.DIRECTORY_DCIM
            }

            dcimName + File.separator + displayName
        }
        val picturesDirName: String = prettyPath
        val dir = File(Environment.getExternalStorageDirectory().absolutePath, picturesDirName)
        // The result of mkdirs is ignored, so a failed creation only shows up later when the file
        // is written.
        if (!dir.exists()) dir.mkdirs()
        // This File is written only on the pre-Q branch; on the MediaStore branch it is used just
        // for logging.
        val file = File(dir, fileName)

        LogProvider.logger.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 100) + file)

        // Compression and disk or provider I/O run on Dispatchers.IO, so the caller's thread is
        // not blocked while it suspends.
        val decode = withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                LogProvider.logger.log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 120) + file)
                // use closes the stream even if compress throws; compress's own Boolean result is
                // ignored, so this branch returns true whenever no exception occurs.
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
                // Broadcasts an intent carrying the new file's Uri so other apps can learn about
                // the image.
                context.sendBroadcast(
                    Intent(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 75),
                        Uri.fromFile(file)
                    )
                )
                return@withContext true
            } else {
                // Describes the new media row with five key/value pairs, one of which carries
                // fileName.
                val values = ContentValues().apply {
                    put(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 91),
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 160)
                    )
                    put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 173), fileName)
                    put(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 23),
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 254)
                    )
                    put(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 62),
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 82)
                    )
                    put(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 65),
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 54)
                    )
                }
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                )
                // A null Uri means the provider refused the insert, and the save is reported as
                // failed.
                if (uri == null) return@withContext false
                // The bitmap is streamed into the provider-owned Uri, and use closes that stream
                // afterwards.
                context.contentResolver.openOutputStream(uri).use { output ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                }
                return@withContext true
            }
        }
        return decode
    }
}
