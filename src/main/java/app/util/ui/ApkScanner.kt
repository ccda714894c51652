/*
 * Finds app package files on external storage and turns each one into an AppInfo entry. scanApks
 * picks the storage root and hands it to collectFiles, which walks the tree recursively using
 * ApkFileFilter. It then reads the package details for each file found to get the label, icon and
 * package name. Those are combined with the file's path, modification time and size into one
 * entry.
 */
package app.util.ui

import android.app.Application
import android.content.Context
import android.os.Environment
import app.base.core.common.di.holder.AppComponentHolder
import app.base.lib.common.util.file.ApkFileUtils
import com.sdk.clean.core.util.format.ProgressTextFormatter as FileSizeFormatter
import app.util.text.codec.core.StringDecoder
import app.crash.handler.DebugLog
import app.cache.dao2.AppInfo
import java.io.File
import java.io.FileFilter

/**
 * Scans external storage for app package files and reads their app details.
 */
object ApkScanner {

    /**
     * Runs once, the first time the object is accessed.
     */
    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 68)
    }

    /**
     * Perform the scan.
     *
     * @return one entry for each file found.
     */
    fun scanApks(): List<AppInfo> {
        val rawFiles: MutableList<File> = mutableListOf()
        // When external storage is not mounted the root path is empty, and collectFiles is then
        // given a File built from that empty path.
        val rootPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        val rootDir = File(rootPath)
        // The filter accepts every directory so that the recursion can go into it, and accepts
        // only those files whose names end with the extension.
        collectFiles(
            rawFiles,
            rootDir,
            ApkFileFilter(extension = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 234))
        )

        // One entry is added per collected file, even when its package details cannot be read.
        val result: MutableList<AppInfo> = ArrayList(rawFiles.size)
        for (file in rawFiles) {
            DebugLog.logWarning(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 208),
                StringDecoder.decode(byteArrayOf(), 140) + file.path
            )
            val path = file.path
            val component = AppComponentHolder.baseAppComponent
            val context: Context = component.application()
            val pkgInfo =
                ApkFileUtils.getApkAppInfo(context, path)
            // If the package details are null, the label is empty, the icon is null and the
            // package name is empty; the entry is still added.
            val label = if (pkgInfo != null) {
                context.packageManager.getApplicationLabel(pkgInfo).toString()
            } else {
                ""
            }
            val iconComponent = AppComponentHolder.baseAppComponent
            val iconContext: Context = iconComponent.application()
            val iconInfo =
                ApkFileUtils.getApkAppInfo(iconContext, path)
            val icon = if (iconInfo != null) {
                iconContext.packageManager.getApplicationIcon(iconInfo)
            } else {
                null
            }
            val nameComponent = AppComponentHolder.baseAppComponent
            val application: Application = nameComponent.application()
            val nameInfo =
                ApkFileUtils.getApkAppInfo(application, path)
            val packageName = nameInfo?.packageName ?: ""
            // The size is passed twice: once as raw bytes and once as text formatted by
            // FileSizeFormatter.
            result.add(
                AppInfo(
                    label,
                    packageName,
                    path,
                    file.lastModified(),
                    icon,
                    file.length(),
                    FileSizeFormatter.format(file.length())
                )
            )
        }
        return result
    }

    /**
     * Recursively traverse the directory structure beginning at [dir].
     * Matching files are appended to [results].
     *
     * @param results mutable list to accumulate found files
     * @param dir     directory to start from
     * @param filter  file filter to apply
     */
    fun collectFiles(
            results: MutableList<File>,
            dir: File?,
            filter: FileFilter
    ) {
        // A null or missing path ends this branch. A plain file is added without going through the
        // filter, so a root that is itself a file is always collected.
        if (dir == null || !dir.exists()) return
        if (dir.isFile) {
            results.add(dir)
            return
        }
        // The filter applies only to children listed here. listFiles returns null for a
        // non-directory or on an I/O error, and that branch then adds nothing.
        val children = dir.listFiles(filter)
        children?.let {
            for (child in it) {
                collectFiles(results, child, filter)
            }
        }
    }

    // Does nothing.
    fun delete(context: Context, file: String) {
    }

    /**
     * Accepts directories whatever their name. File names are compared case-insensitively, so an
     * upper-case ending still matches the extension.
     */
    class ApkFileFilter(val extension: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false
            if (pathname.isDirectory) return true
            val name = pathname.name
            return name.endsWith(extension, ignoreCase = true)
        }
    }
}
