/*
 * Chooses the app's cache directory, preferring external storage over internal storage, turns
 * strings into hex digests, and deletes files and directory trees. A delete by path goes through
 * toFile, then delete, which hands directories on to deleteRecursively. Each deletion helper
 * reports its outcome as a boolean and does not throw.
 */
package app.cache

import android.content.Context
import ad.security.strings.cipher.core.StringCipher
import util.hex.HexDigits
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileCache {
    fun getCacheDirectory(context: Context): File {
        var cacheDir = context.getExternalCacheDir()
        if (cacheDir == null) {
            cacheDir = context.getCacheDir()
        }
        return cacheDir
    }

    fun md5(value: String): String {
        // An empty input is returned as it is, without hashing.
        if (value.isEmpty()) return value

        try {
            // 将此 String 以 UTF-8 编码为 byte 序列
            val inputByte = value.toByteArray()
            // java.security.MessageDigest 类用于为应用程序提供信息摘要算法的功能
            val md = MessageDigest.getInstance(StringCipher.decode(byteArrayOf(), 24))
            // Message Digest 即消息摘要。适用于密码的二次校验，数字签名，
            // 完整性校验也是所有的信息摘要算法的作用和目标
            val digestBytes = md.digest(inputByte)
            val stringBuff = StringBuffer()
            for (bt in digestBytes) {
                val hexDigits = HexDigits.DIGITS
                // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as
                // "ff" and not as "-1".
                val hexString = bt.toInt().and(0xFF).toString(16)

                // 小于 16 的字节只有一位十六进制数，需要加前缀
                if (hexString.length == 1) {
                    stringBuff.append(StringBuilder(StringCipher.decode(byteArrayOf(), 174)).append(hexString).toString())
                } else {
                    stringBuff.append(hexString)
                }
            }
            return stringBuff.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Each caught exception falls through to here, so a failure returns the original input in
        // place of a digest.
        return value
    }

    fun toFile(path: String?): File? {
        var file: File? = null
        // A null or empty path gives null, which delete treats as a failed deletion.
        if (path != null && path.isNotEmpty()) {
            file = File(path)
        }
        return file
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false

        if (file.isDirectory) {
            return deleteRecursively(file)
        }

        // A missing file counts as deleted, and an existing entry that is not a regular file
        // returns false with no delete attempt.
        return !file.exists() || file.isFile && file.delete()
    }

    fun deleteRecursively(file: File): Boolean {
        // A missing directory counts as success, while a plain file passed in returns false.
        if (!file.exists()) return true

        if (!file.isDirectory) return false

        // listFiles gives null on an I/O error, and the loop is then skipped, so the final delete
        // fails if the directory still has contents.
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (each in files) {
                if (each.isFile) {
                    // The first failure stops the walk, leaving earlier entries removed and later
                    // ones in place.
                    if (!each.delete()) return false
                } else if (each.isDirectory) {
                    if (!deleteRecursively(each)) return false
                }
            }
        }

        return file.delete()
    }
}
