/*
 * Gathers the user-installed packages other than this app, asks the junk repository for matching
 * entries, groups those entries per package and passes them to a scanner picked by Android
 * version, which reports items through the callback. removeEntries deletes the files behind each
 * entry of one item.
 */
package apk.scan

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.FileUtils2
import app.junk.task.clean.JunkRepository
import app.docscan.DocumentTreeScanner
import app.docscan.FileScanner
import app.docscan.PackageScanner
import app.media.model.DisplayItem
import app.junk.JunkScanner
import app.sync.base.SyncJob
import app.text.codec.runtime.impl.TextUtil
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import lib.text.lookup.codec.TextLookup

class InstalledPackagesSyncJob : SyncJob() {

    /**
     * Set anew on every execute call, so reading it before the first execute throws because it is
     * lateinit.
     */
    lateinit var strategy: PackageScanner

    /**
     * Returns true when the item has no entries; an exception from any delete stops the loop and
     * yields false, and files deleted before it stay deleted.
     */
    override fun removeEntries(item: DisplayItem): Boolean {
        return try {
            item.entries?.forEach { entry ->
                FileUtils2.delete(entry.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun execute(callback: Consumer2<DisplayItem>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val packageManager = context.packageManager
        // Only user-installed apps, excluding this one
        val installedPackages = packageManager.getInstalledPackages(0)
            .filter { pkg ->
                val appInfo = pkg?.applicationInfo
                pkg != null
                        && appInfo != null
                        && pkg.packageName != context.packageName
                        && (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            }
        val packageNames = installedPackages.map { it.packageName }
        val entries = JunkRepository.getInstance().prepareEntries(packageNames)
        // A null or empty entry list ends the run with false, and no scan is started.
        if (entries.isNullOrEmpty()) {
            Log.e(
                TextUtil.decode(byteArrayOf(), 107),
                TextUtil.decode(byteArrayOf(), 194)
            )
            return false
        } else {
            val deviceAppsMap = JunkScanner.groupByPackage(packageNames, entries)
            // API level 30 and above gets the document-tree scanner; older versions get the file
            // scanner.
            strategy = if (Build.VERSION.SDK_INT >= 30) {
                DocumentTreeScanner()
            } else {
                FileScanner()
            }

            strategy.scan(deviceAppsMap, callback, 1)
            return true
        }
    }

    companion object {
        init {
            TextLookup.decode(byteArrayOf(), 183)
        }
    }
}
