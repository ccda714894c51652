/*
 * Builds directory path strings under the external storage root, sorts file names into kinds by
 * case-insensitive suffix checks, and deletes files or whole directory trees. The path segments
 * and suffixes all come from helper calls rather than literals. Deletion flows from
 * delete(String?) through toFileOrNull to delete(File?), which hands directories to
 * deleteRecursively.
 */
package app.cache

import android.os.Environment
import java.io.File

object FileUtils2 {
    val instance get() = this
    //获取基础目录
    fun getAppRootPath(): String {
        // When storage is not in the expected state the base is empty, so the result is empty
        // rather than a path relative to the working directory.
        val base = getExternalStoragePath()
        return if (base.isNotEmpty()) {
            // The path is the base, a separator, a helper-produced segment and a separator; the
            // builder is then handed to another helper whose return value is the result.
            val builder = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oO0oOOo(base).append(File.separatorChar)
                .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 82)).append(File.separatorChar)
            o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(byteArrayOf(), 89, builder)
        } else ""
    }

    fun getAppSubDirectory(subName: String): String {
        // Unlike getAppRootPath, this path does not start from the external storage root, and it
        // ends with a trailing separator after subName before being passed to the helper.
        val builder = StringBuilder()
            .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 90)).append(File.separatorChar)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 2))
            .append(File.separatorChar).append(subName).append(File.separatorChar)
        return o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oOOOoOO0(byteArrayOf(), 122, builder)
    }
    /***
     * 删除文件或目录
     ***/
    fun delete(path: String?): Boolean{
        // A null or empty path becomes a null File, so this returns false without touching the
        // disk.
        return delete(toFileOrNull(path))
    }


    /**
     * Each suffix is compared ignoring case, and a single match is enough.
     */
    fun isAudioFile(name: String) =
        name.endsWith(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 74), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 106), true)
                || name.endsWith(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 47), true)
                || name.endsWith(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 235), true)

    fun isVideoFile(name: String) =
        name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 155), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 86), true)
                || name.endsWith(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 125), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 49), true)

    /**
     * Nine suffixes are tried in order, and the first match short-circuits to true.
     */
    fun isDocumentFile(name: String) =
        name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 57), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 168), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 11), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 240), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 192), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 134), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 232), true)
                || name.endsWith(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 152), true)
                || name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 188), true)

    fun isApkFile(name: String) =
        name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 59), true)

    fun isArchiveFile(name: String) =
        name.endsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 134), true)
    /**
     * 删除文件或目录，目录需要递归删除
     */
    fun delete(file: File?): Boolean {
        // A path that does not exist falls through every case and counts as deleted; an existing
        // entry that is neither a directory nor a plain file returns false.
        when {
            //判空
            file == null -> return false
            //为目录
            file.isDirectory -> return deleteRecursively(file)
            //存在但不是文件，或删除文件失败时返回false
            file.exists() && !(file.isFile && file.delete())
            -> return false
        }
        // Reached when the target never existed or a plain file was removed.
        return true
    }
    /**
     * 递归删除
     * 在delete()方法中判空如果是文件夹 调用此方法
     *
     */
    fun deleteRecursively(toDeleteFile: File): Boolean {
        //如果File不存在
        if (!toDeleteFile.exists()) {
            // A missing target is treated as already deleted.
            return true
        }
        //如果File不是目录
        if (!toDeleteFile.isDirectory) {
            // A plain file passed here returns false and is left in place.
            return false
        }
        // listFiles gives null when the directory cannot be read; that case is handled like an
        // empty directory and goes straight to deleting it.
        val files = toDeleteFile.listFiles()
        //如果数组为空则直接删除空目录
        if (files == null || files.isEmpty()) {
            return toDeleteFile.delete()
        }
        // Children are removed depth-first, and the loop stops at the first failure, so entries
        // deleted before it stay deleted.
        for (file in files) {
            if (file.isFile) {
                if (!file.delete()) {
                    return false
                }
            } else if (file.isDirectory) {
                if (!deleteRecursively(file)) {
                    return false
                }
            }
        }
        // The directory itself is removed last because File.delete cannot remove a directory that
        // still has entries.
        return toDeleteFile.delete()
    }



    /**
     * 根据文件路径字符串获取文件对象，如果路径为null或为空，返回null
     */
    fun toFileOrNull(filePath: String?): File? {
        // An empty string is treated the same as null.
        return if (filePath != null && filePath.isNotEmpty()) {
            File(filePath)
        } else null
    }

    fun getExternalStoragePath(): String{
        // Only when the storage state equals the helper-produced string is the absolute external
        // storage path returned; any other state yields an empty string.
        return if (Environment.getExternalStorageState().equals(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 30))) {
            val dirs = Environment.getExternalStorageDirectory()
            dirs.absolutePath
        } else ""
    }
}
