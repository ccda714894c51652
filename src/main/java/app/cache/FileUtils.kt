/*
 * Standalone file helpers with no shared state: one pulls the name out of a path, one copies a
 * file's bytes to another path, and one returns the public DCIM directory.
 */
package app.cache

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.max
import lib.text.lookup.codec.TextLookup

object FileUtils {
    fun getFileName(path: String): String {
        // Takes the later of the last '/' or '\\', so mixed separators work. For example,
        // "a/b\\c.txt" gives "c.txt". With no separator, max is -1 and the whole path is returned.
        val separatorIndex = max(path.lastIndexOf('/'), path.lastIndexOf('\\'))
        return path.substring(separatorIndex + 1)
    }

    fun copyFile(oldPath: String, newPath: String): Boolean {
        return try {
            // 链接上源文件
            val incomingFile = File(oldPath)
            // A missing, non-file or unreadable source returns false before any destination file
            // is opened.
            if (!(incomingFile.exists() && incomingFile.isFile() && incomingFile.canRead())) {
                return false
            }

            val input = FileInputStream(oldPath)
            // Opening the output stream creates or truncates the destination.
            val output = FileOutputStream(newPath)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at end of stream, and only the bytes actually read are written.
            while ((input.read(buffer).also { length = it }) != -1) {
                output.write(buffer, 0, length)
            }

            input.close()
            output.flush()
            output.close()
            true
        } catch (e: Exception) {
            Log.d(
                TextLookup.decode(byteArrayOf(), 187),
                TextLookup.decode(byteArrayOf(), 75) + e.message
            )
            false
        }
    }

    fun getDcimPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }
}
