package app.base.lib.common.util.file

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads an APK file's app details without installing it. */
object ApkFileUtils {
    fun getApkAppInfo(context: Context, path: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}
