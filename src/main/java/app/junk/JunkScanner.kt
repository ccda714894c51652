/*
 * Builds per-package groups of cached pages, keyed by packageNameOf. Each new group opens with a
 * header CachedPage for its package. Pages whose resolved title does not match the app's
 * subdirectory are then added. Each scanned package that has no pages gets a header-only group,
 * labelled with the installed app's name.
 */
package app.junk

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.cache.FileUtils2
import app.cache.model.CachedPage
import app.ui.text2.TitleResolver
import app.base.core.common.di.holder.AppComponentHolder
import app.text.TextDecoder
import app.util.text.codec.core.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object JunkScanner {

    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        TextDecoder.decode(byteArrayOf(), 221)
    }

    fun groupByPackage(
        scannedPackages: List<String>,
        items: List<CachedPage>
    ): Map<String, MutableList<CachedPage>> {
        val groups = mutableMapOf<String, MutableList<CachedPage>>()

        for (item in items) {
            val pkg = packageNameOf(item)
            val list = groups[pkg]

            // The header goes in before the page is checked, so a group can hold only its header
            // if all of its pages are dropped.
            if (list == null) {
                val pkg2 = packageNameOf(item)
                // Each group starts with a header entry for its package
                val placeholder = CachedPage(
                    0L,
                    pkg2,
                    item.path,
                    1,
                    0,
                    StringDecoder.decode(byteArrayOf(), 175),
                    FileUtils2.instance.getAppSubDirectory(pkg2),
                    "",
                    1
                )
                groups[pkg] = mutableListOf(placeholder)
            }

            val group = groups[pkg]
            val appDir = FileUtils2.instance.getAppSubDirectory(packageNameOf(item))
            // Items resolving to the app's own directory are left out of the group
            val appTitle = TitleResolver.resolveTitle(item)?.let { it.equals(appDir, true) }

            // A null appTitle means no title resolved, and such pages are kept; only a
            // case-insensitive match with appDir drops a page.
            if (appTitle != true) {
                group?.add(item)
            }
        }

        // Packages that already have a group keep it, and a package listed twice in
        // scannedPackages still gets only one header.
        for (pkg in scannedPackages) {
            if (!groups.containsKey(pkg)) {
                val baseComponent = AppComponentHolder.baseAppComponent
                // This is reached only when a scanned package lacks a group, so the missing
                // component fails only in that case.
                if (baseComponent == null) {
                    throw UninitializedPropertyAccessException("baseAppComponent")
                }
                val context = baseComponent.context()

                // An uninstalled package gets an empty label instead of aborting the whole
                // grouping.
                val label: CharSequence = try {
                    val packageManager = context.packageManager
                    val packageInfo: PackageInfo = packageManager.getPackageInfo(pkg, 0)
                    packageInfo.applicationInfo.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                val appName: String = label.toString()

                // Unlike the header built from a page, the third argument here is the app label
                // rather than a page path.
                val placeholder = CachedPage(
                    0L,
                    pkg,
                    appName,
                    1,
                    0,
                    StringDecoder.decode(byteArrayOf(), 132),
                    FileUtils2.instance.getAppSubDirectory(pkg),
                    "",
                    1
                )
                groups[pkg] = mutableListOf(placeholder)
            }
        }

        // mutableMapOf keeps insertion order, so groups built from pages come first, followed by
        // the header-only groups.
        return groups
    }

    fun packageNameOf(item: CachedPage): String {
        val key = item.key
        // A null key, an empty key or a key equal to the decoded value all map to "", so those
        // pages share one group.
        return if (key != null && key.isNotEmpty() && key != StringDecoder.decode(byteArrayOf(), 3)) key else ""
    }
}
