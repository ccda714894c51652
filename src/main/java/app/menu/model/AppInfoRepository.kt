package app.menu.model

import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Process

/** The phone's installed apps as the app manager lists them: label, icon, storage sizes, APK path, install time. */
object AppInfoRepository {
    /** The apps of the last load, by package name. */
    @JvmStatic val apps: MutableMap<String, AppInfo> = LinkedHashMap()

    /** Reads the installed packages from the package manager, their sizes from the storage stats. */
    @JvmStatic fun load(context: Context) {
        val pm = context.packageManager
        val storage = context.getSystemService(StorageStatsManager::class.java)
        val loaded = LinkedHashMap<String, AppInfo>()
        for (pkg in pm.getInstalledPackages(0)) {
            val app = pkg.applicationInfo ?: continue
            val stats = storage.queryStatsForPackage(app.storageUuid, pkg.packageName, Process.myUserHandle())
            val info = AppInfo(pkg.packageName, pm.getApplicationLabel(app).toString(), pm.getApplicationIcon(app),
                app.storageUuid.toString(), stats.cacheBytes, stats.dataBytes, stats.appBytes, app.sourceDir ?: "",
                (app.flags and ApplicationInfo.FLAG_SYSTEM) != 0, pkg.versionName)
            info.timestamp = pkg.firstInstallTime
            loaded[pkg.packageName] = info
        }
        synchronized(apps) {
            apps.clear()
            apps.putAll(loaded)
        }
    }

    /** The cache size of a loaded app. */
    @JvmStatic fun lookupSize(context: Context, packageName: String): Long? = apps[packageName]?.cacheSize

    /** When the app was last used, from the usage stats; null when they have none for it. */
    @JvmStatic fun getLastUsedTime(context: Context, packageName: String): Long? {
        val usage = context.getSystemService(UsageStatsManager::class.java) ?: return null
        return usage.queryAndAggregateUsageStats(0L, System.currentTimeMillis())[packageName]?.lastTimeUsed
    }
}
