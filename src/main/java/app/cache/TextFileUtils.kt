/*
 * Reads and writes whole text files by path, logging each call through LogHelper with the tag from
 * LogTagProvider. readFile decides whether a path is present, using a plain file check,
 * FileCache.toFile, or on API 29 and later an attempt to open a content descriptor, and then reads
 * the bytes of the File built from the path into a String. writeFile creates any missing parent
 * directories and the file, then overwrites it with UTF-8 bytes. Neither method keeps state
 * between calls.
 */
package app.cache

import android.net.Uri
import android.os.Build
import app.log.logger.LogHelper
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object TextFileUtils {
    /**
     * Runs once, the first time the object is accessed; the decoded result is discarded.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 92)
    }

    /**
     * Returns the decoded file contents, or null when the path is empty, nothing is found or
     * reading fails; only non-Exception throwables propagate.
     */
    @JvmStatic
    fun readFile(path: String): String? {
        // Set to true by any of the three presence checks below; only then is a read attempted.
        var flag = false
        LogHelper.info(LogTagProvider.instance, ByteTextDecoder.decode(byteArrayOf(), 142), ByteTextDecoder.decode(byteArrayOf(), 24) + path)

        if (!path.isEmpty()) {
            val f = File(path)
            val context = AppContext.instance.context
            // A path that is not an existing file is passed as an absolute path to
            // FileCache.toFile; a null result leaves flag false.
            if (!f.exists()) {
                val fdPath = f.absolutePath
                val f2 = FileCache.toFile(fdPath)
                if (f2 != null) {
                    if (f2.exists()) {
                        flag = true
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        // The path may be a content URI; it counts as present if a descriptor can be opened
                        try {
                            val resolver = fdPath
                            val parsed = android.net.Uri.parse(resolver)
                            val resolverStrict = context.getContentResolver()
                            // The descriptor is closed straight away, since only whether it opens
                            // matters; a null result or FileNotFoundException leaves flag false.
                            val afd = resolverStrict.openAssetFileDescriptor(parsed, ByteTextDecoder.decode(byteArrayOf(), 226))
                            afd?.let {
                                try {
                                    it.close()
                                } catch (e: IOException) {
                                }
                                flag = true
                            }
                        } catch (e: FileNotFoundException) {
                        }
                    }
                }
            } else {
                flag = true
            }
            if (flag) {
                var fis: FileInputStream? = null
                try {
                    try {
                        fis = FileInputStream(f)
                        // The buffer is sized from available() and filled by one read call, so its
                        // length is whatever the stream reports at open time.
                        val bytes = ByteArray(fis.available())
                        fis.read(bytes)
                        val charset: Charset = Charset.forName(ByteTextDecoder.decode(byteArrayOf(), 146))
                        val text = String(bytes, charset)
                        // A close failure is only printed; the text already decoded is still
                        // returned.
                        try {
                            fis.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return text
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (fis != null) {
                            try {
                                fis.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        return null
                    }
                } catch (e: Throwable) {
                    if (fis != null) {
                        try {
                            fis.close()
                        } catch (e3: Exception) {
                            e3.printStackTrace()
                        }
                    }
                    throw e
                }
            }
            // Logged when none of the presence checks succeeded.
            LogHelper.debug(LogTagProvider.instance, ByteTextDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 252))
            return null
        }
        LogHelper.debug(LogTagProvider.instance, StringDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 54))
        return null
    }

    /**
     * Returns true once the bytes are written, false for an empty path or a failed write.
     */
    @JvmStatic
    fun writeFile(filePath: String, text: String): Boolean {
        LogHelper.info(LogTagProvider.instance, ByteTextDecoder.decode(byteArrayOf(), 216), ByteTextDecoder.decode(byteArrayOf(), 33) + filePath)

        if (filePath.isEmpty()) {
            LogHelper.debug(LogTagProvider.instance, ByteTextDecoder.decode(byteArrayOf(), 66), StringDecoder.decode(byteArrayOf(), 29))
            return false
        }

        val f = File(filePath)
        // mkdirs and createNewFile run outside the try, so an IOException from createNewFile
        // reaches the caller instead of returning false.
        if (!f.exists()) {
            val parent = f.getParentFile()
            if (parent != null) {
                parent.mkdirs()
            }
            f.createNewFile()
        }

        var fos: FileOutputStream? = null
        try {
            // Append is false, so existing contents are truncated and replaced.
            val fileOutputStream = FileOutputStream(f, false)
            fos = fileOutputStream
            val bytes = text.toByteArray(Charsets.UTF_8)
            fileOutputStream.write(bytes)
            try {
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A failure while closing is printed but still reported as success.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        } catch (e: Throwable) {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            }
            throw e
        }
    }
}
