/*
 * Reads image rows from the platform MediaStore into MediaItem objects and registers copied files
 * with it. queryMediaItems gets the content URI from getImagesUri and the columns from
 * getProjection, then passes each cursor row to readMediaItem, which drops rows it cannot use.
 * addToMediaStore goes the other way: it copies a file under the DCIM path, inserts a row
 * describing it, then asks the media scanner to scan it. Column names, selection, sort order and
 * several stored values all come at run time from StringDecoder or TextDecoder.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.cache.FileUtils
import app.gallery.info.MediaItem
import ObserverRegistry.text.codec.TextLookup.StringDecoder
import app.text.TextDecoder
import app.TextUtil.check.path.AdUtils
import java.io.File

/**
 * Holds no instance state, so calls share nothing between them.
 */
class MediaStoreHelper {

    fun getImagesUri(): Uri {
        // Build.VERSION_CODES.Q is API 29; from there on the URI is built with getContentUri and a
        // volume name from StringDecoder, while older releases use the fixed EXTERNAL_CONTENT_URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 167))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Returns null instead of an item when the row has a null or empty path, a negative content
     * id, a path AdUtils.isValidPath rejects, or a zero width or height.
     */
    fun readMediaItem(context: Context, cursor: Cursor): MediaItem? {
        val contentId: Long = cursor.getLong(cursor.getColumnIndex(TextDecoder.ByteTextDecoder(byteArrayOf(), 15)))
        val imagePath: String? = cursor.getString(cursor.getColumnIndex(TextDecoder.ByteTextDecoder(byteArrayOf(), 117)))
        // These checks run before the remaining columns are read, so a rejected row costs only two
        // column lookups.
        if (imagePath.isNullOrEmpty() || contentId < 0 || !AdUtils.isValidPath(imagePath)) {
            return null
        }

        val imageId: Long = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 76)))
        val imageTitle: String? = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 123)))
        val imageDisplayName: String? = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 189)))
        val imageData: String? = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 117)))
        val imageMimeType: String? = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 70)))
        val imageSize: Long = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 192)))
        val imageWidth: Long = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 195)))
        val imageHeight: Long = cursor.getLong(cursor.getColumnIndex(TextDecoder.ByteTextDecoder(byteArrayOf(), 58)))

        // Width and height are read only for this check and are not stored in the item.
        if (imageWidth == 0L || imageHeight == 0L) {
            return null
        }

        // The size column is multiplied by 1000 before storing, so a value of 4 becomes 4000.
        return MediaItem(imageId, imageTitle, imagePath, imageSize * 1000, imageMimeType, contentId, imageDisplayName, imageData)
    }

    /**
     * The returned list stays empty when the query gives a null cursor or throws before any row is
     * added.
     */
    fun queryMediaItems(context: Context, selectionValue: String, offset: Int, limit: Int): MutableList<MediaItem> {
        val mediaItems: MutableList<MediaItem> = mutableListOf()

        val contentResolver: ContentResolver = context.contentResolver

        val selection = StringDecoder.decode(byteArrayOf(), 147)
        // The caller's value is passed as the only selection argument.
        val selectionArgs = arrayOf(selectionValue)

        val sortOrder = StringDecoder.decode(byteArrayOf(), 159)

        val projection: Array<String> = getProjection()

        val uri = getImagesUri()

        try {
            val cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)

            cursor.use {
                if (cursor == null) {
                    return mediaItems
                }

                cursor.moveToFirst()

                do {
                    val mediaItem: MediaItem? = readMediaItem(context, cursor)

                    // A row also needs a positive size after the multiplication in readMediaItem,
                    // so a size column of 0 stays 0 and the row is skipped.
                    if (mediaItem != null && (!mediaItem.isImage() || !mediaItem.isVideo()) && mediaItem.size > 0) {
                        mediaItems.add(mediaItem)
                    }
                } while (cursor.moveToNext())

                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            // Any exception from the query or from reading rows ends the loop early and is only
            // logged; items already added are still returned.
            Log.d(TextDecoder.ByteTextDecoder(byteArrayOf(), 123), TextDecoder.ByteTextDecoder(byteArrayOf(), 60) + e.message)
        }
        return mediaItems
    }

    /**
     * Builds a fresh array of twelve column names on each call; readMediaItem looks columns up by
     * name, so the order here does not affect it.
     */
    fun getProjection(): Array<String> {
        val projection = mutableListOf<String>()

        projection.add(TextDecoder.ByteTextDecoder(byteArrayOf(), 239))
        projection.add(TextDecoder.ByteTextDecoder(byteArrayOf(), 19))

        projection.add(StringDecoder.decode(byteArrayOf(), 78))

        projection.add(TextDecoder.ByteTextDecoder(byteArrayOf(), 145))
        projection.add(TextDecoder.ByteTextDecoder(byteArrayOf(), 14))

        // Uses the same decoder call as the selection in queryMediaItems and the first key stored
        // in addToMediaStore.
        projection.add(StringDecoder.decode(byteArrayOf(), 147))
        projection.add(StringDecoder.decode(byteArrayOf(), 233))
        projection.add(StringDecoder.decode(byteArrayOf(), 163))
        projection.add(StringDecoder.decode(byteArrayOf(), 3))
        projection.add(StringDecoder.decode(byteArrayOf(), 144))

        projection.add(TextDecoder.ByteTextDecoder(byteArrayOf(), 63))

        projection.add(StringDecoder.decode(byteArrayOf(), 35))

        return projection.toTypedArray<String>()
    }

    /**
     * Returns true whenever it finishes; nothing here catches exceptions, so any thrown by the
     * copy, insert or scan reaches the caller, and the URI returned by insert is discarded.
     */
    fun addToMediaStore(context: Context, sourcePath: String): Boolean {
        val contentResolver: ContentResolver = context.contentResolver

        // Create the destination path
        val destinationFile = File("${FileUtils.getDcimPath()}${StringDecoder.decode(byteArrayOf(), 14)}${FileUtils.getFileName(sourcePath)}")

        val destinationPath: String = destinationFile.absolutePath

        // Copy file to destination
        FileUtils.copyFile(sourcePath, destinationPath)
        // One timestamp is taken so the three time values stored below are identical.
        val currentTime = System.currentTimeMillis()

        // Define image details
        val values = ContentValues().apply {
            put(StringDecoder.decode(byteArrayOf(), 147), destinationFile.name)
            put(StringDecoder.decode(byteArrayOf(), 137), destinationFile.name)
            put(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 155))
            put(StringDecoder.decode(byteArrayOf(), 66), currentTime)
            put(TextDecoder.ByteTextDecoder(byteArrayOf(), 217), currentTime)
            put(StringDecoder.decode(byteArrayOf(), 15), currentTime)
            put(TextDecoder.ByteTextDecoder(byteArrayOf(), 30), 0)
            put(TextDecoder.ByteTextDecoder(byteArrayOf(), 100), destinationFile.absolutePath)
            // length() is read after the copy, so it records the size of the copied file.
            put(TextDecoder.ByteTextDecoder(byteArrayOf(), 193), destinationFile.length())
        }

        // Insert the image details into MediaStore
        contentResolver.insert(getImagesUri(), values)

        // Ask the media scanner to scan the new file
        MediaScannerConnection.scanFile(
            context,
            arrayOf<String>(destinationFile.path),
            arrayOf<String>(),
            ScanCompletedListener
        )
        return true
    }

    /**
     * Its callback does nothing, so scan completion is not observed; as an object, one instance
     * serves every scan.
     */
    private object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {

        }
    }

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            TextDecoder.ByteTextDecoder(byteArrayOf(), 33)
        }
    }

}
