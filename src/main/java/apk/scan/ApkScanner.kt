/*
 * Finds package archive files through the media store and turns each readable one into a display
 * item, which is passed to a caller-supplied consumer. execute runs the query, reads a type, a
 * path and a size from each row, and calls createItem for each row. createItem parses the archive
 * with the package manager and wraps one MediaItem2 in a DisplayItem. removeEntries deletes the
 * files behind an item's entries. The only shared dependency is the application component from
 * AppComponentHolder.
 */
package apk.scan

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.lib.io.file.util.ApkFileUtils
import app.cache.FileUtils2
import app.media.model.DisplayItem
import app.media.model.MediaItem2
import app.sync.base.SyncJob
import ad.security.strings.cipher.core.StringCipher
import io.reactivex.rxjava3.functions.Consumer as oo0o0oO
import app.util.text.codec.core.StringDecoder

class ApkScanner : SyncJob() {
    companion object{
        init {
            // Runs one decode call when the class is first initialized and discards the result.
            StringCipher.decode(byteArrayOf(), 184)
        }
    }

    // Builds a display item from the package archive at [path]; null when it can't be read.
    fun createItem(type: String, size: Long, path: String): DisplayItem? {
        var item: DisplayItem? = null
        // Zero or negative sizes return null before the file system is touched, so a row with size
        // 0 gives no item.
        if (size <= 0) {
            Log.d(StringDecoder.decode(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 107))
            return null
        }

        val app = AppComponentHolder.baseAppComponent
        val context = app.context

        var packageInfo: PackageInfo? = null
        val file = ApkFileUtils.toFile(path)
        // Only existing regular files are parsed. An exception from getPackageArchiveInfo is
        // printed and leaves packageInfo null, so the method returns null.
        if (file != null && file.exists() && file.isFile) {
            try {
                packageInfo = context.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (packageInfo == null) {
            Log.d(StringCipher.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 39))
        } else {
            var enabled = false
            try {
                // If the package is not installed, getApplicationInfo throws and enabled stays
                // false, so the subtitle gets the second label.
                enabled = AppComponentHolder.baseAppComponent.context.packageManager.getApplicationInfo(packageInfo.packageName, 0).enabled
            } catch (ignore: Exception) {
            }
            val subtitle = StringBuilder().apply {
                // With versionName "1.2" the subtitle starts "v1.2 " and then the label. A null
                // versionName is appended as the text "null".
                append('v').append(packageInfo.versionName).append(' ')
                append(if (enabled) StringCipher.decode(byteArrayOf(), 173) else StringDecoder.decode(byteArrayOf(), 104))
            }.toString()

            val items = mutableListOf<MediaItem2>()
            // The file size is stored as this entry's position.
            items.add(MediaItem2(
                packageInfo.packageName,
                5,
                6,
                StringCipher.decode(byteArrayOf(), 152),
                subtitle,
                position = size,
                path = path
            ))

            // The size is reused as the timestamp. The icon is null only on NameNotFoundException,
            // and other exceptions propagate to the caller.
            item = DisplayItem(
                8,
                type,
                packageInfo.packageName,
                icon =  try {
                    packageInfo.applicationInfo.loadIcon(AppComponentHolder.baseAppComponent.context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                },
                timestamp = size,
                entries = items)
        }
        return item
    }

    /**
     * Returns true even when entries is null. It returns false only if a delete throws, and
     * entries after that one are left in place.
     */
    override fun removeEntries(item: DisplayItem): Boolean {
        return try {
            val entries = item.entries
            if (entries != null) {
                for (mi in entries) {
                    FileUtils2.instance.delete(mi.path)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun execute(target: oo0o0oO<DisplayItem>): Boolean {
        val cursor: Cursor?
        cursor = try {
            val uri = MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), 79))
            AppComponentHolder.baseAppComponent.context.contentResolver.query(uri, arrayOf(), StringCipher.decode(byteArrayOf(), 194), arrayOf(), null)
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
        if (cursor == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 134), StringCipher.decode(byteArrayOf(), 112))
            return false
        }
        try {
            // A missing column throws here and is caught below, so the scan ends, the cursor
            // closes and true is returned.
            val mimeTypeIndex = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 56))
            val dataIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 88))
            val sizeIndex = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 65))
            while (cursor.moveToNext()) {
                val mimeType = cursor.getString(mimeTypeIndex)
                // A null path in a row throws here and ends the loop. Items already passed to
                // target stay delivered.
                val data: String = cursor.getString(dataIndex)
                val size = cursor.getLong(sizeIndex)
                Log.i(StringDecoder.decode(byteArrayOf(), 31), StringCipher.decode(byteArrayOf(), 121) + mimeType + StringCipher.decode(byteArrayOf(), 80) + data + StringDecoder.decode(byteArrayOf(), 194) + size)
                // Rows for which createItem returns null are skipped silently.
                val item = createItem(mimeType, size, data)
                item?.let {
                    target.accept(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs once a cursor has been obtained, whether the loop finishes or throws.
            cursor.close()
        }
        return true
    }
}
