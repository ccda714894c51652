/*
 * Maps MediaStore video rows to MediaItem objects and publishes a local video file to the shared
 * video collection. insertVideo copies the file under the DCIM path and describes the copy in
 * ContentValues. It inserts that row at the URI from getVideoUri and then asks
 * MediaScannerConnection to scan the copy.
 */
package app.media

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.gallery.info.MediaItem
import app.cache.FileUtils
import app.text.TextDecoder
import java.io.File
import app.util.text.codec.core.StringDecoder

/**
 * Range is suppressed because getColumnIndex can return -1, and each column here is read without
 * checking for that.
 */
@SuppressLint("Range")
open class VideoSaver {
    open fun fromCursor(context: Context, cursor: Cursor): MediaItem {
        // Each column is looked up by name on every call, so one cursor row yields one MediaItem.
        // The cursor must already be positioned on a row.
        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 199)))
        val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 67)))
        val title = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 81)))
        val mime = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 136)))
        val album = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 84)))
        val video_thumbnail_path = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 246)))
        val size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 123)))
        val created = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 114)))


        return MediaItem(id = id,
            path = path,
            title = title,
            size = size,
            thumbnailPath = video_thumbnail_path,
            dateAdded = created,
            mimeType = mime,
            album = album)
    }
    fun getVideoUri(): Uri {
        val collection: Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q onward, the collection is chosen per storage volume through
                // getContentUri, while older releases use the fixed external URI.
                MediaStore.Video.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 78))
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        return collection
    }
    open fun insertVideo(context: Context, str_file: String): Boolean {
        val contentResolver = context.contentResolver
        val str_photo_dir = FileUtils.getDcimPath() + StringDecoder.decode(byteArrayOf(), 64) + FileUtils.getFileName(str_file)
        val file = File(str_photo_dir)
        val str_new_path = file.absolutePath
        // The copy comes first so that the size read from file.length() below describes the new
        // file rather than the source.
        FileUtils.copyFile(str_file, str_new_path)
        // One timestamp in milliseconds is stored under several keys, so those columns agree for
        // the inserted row.
        val date = System.currentTimeMillis()
        val values = ContentValues()
        values.put(TextDecoder.decode(byteArrayOf(), 179), file.name)
        values.put(TextDecoder.decode(byteArrayOf(), 45), file.name)
        values.put(StringDecoder.decode(byteArrayOf(), 24), StringDecoder.decode(byteArrayOf(), 122))
        values.put(
            StringDecoder.decode(byteArrayOf(), 91),
            date
        )
        values.put(TextDecoder.decode(byteArrayOf(), 67), date)
        values.put(TextDecoder.decode(byteArrayOf(), 28), date)
        values.put(TextDecoder.decode(byteArrayOf(), 172), file.absolutePath)
        values.put(TextDecoder.decode(byteArrayOf(), 61), file.length())

        val outputUri =
            contentResolver.insert(getVideoUri(), values)

        Log.d(StringDecoder.decode(byteArrayOf(), 184), TextDecoder.decode(byteArrayOf(), 123) + outputUri)
        // The scan passes an empty mime-type array, and ScanCompletionListener ignores the result.
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf<String>(), ScanCompletionListener)

        // The method returns true even if insert returned null.
        return true
    }

    object ScanCompletionListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
        }

    }
    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 243)
        }
    }

}
