/*
 * Scans leftover files for every user-installed app and deletes them on request. execute takes the
 * installed packages and drops this app and any package flagged as system. It prepares cleanup
 * entries for the remaining names and groups them by package. A scanner picked by SDK level then
 * reports DisplayItems to the consumer and is kept in the scanner field. removeEntries deletes the
 * paths of a reported item.
 */
package apk.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.FileUtils2
import app.docscan.DocumentTreeScanner
import app.docscan.FileScanner
import app.docscan.PackageScanner
import app.junk.JunkScanner
import app.junk.task.clean.JunkRepository
import app.media.model.DisplayItem
import app.util.text.codec.core.StringDecoder
import app.sync.base.SyncJob
import lib.text.lookup.codec.TextLookup
import io.reactivex.rxjava3.functions.Consumer

/**
 * 用户应用扫描器类，继承自SyncJob
 * 用于扫描用户安装的应用程序并执行相关操作
 */
class UserAppScanner : SyncJob() {
    // 包扫描器
    var scanner: PackageScanner? = null

    /**
     * 删除显示项对应的文件
     * @param displayItem 显示项
     * @return 删除成功返回true，失败返回false
     */
    override fun removeEntries(displayItem: DisplayItem): Boolean {
        // A null entries list deletes nothing and returns true; the first exception stops later
        // deletions and gives false.
        return try {
            displayItem.entries?.forEach {
                FileUtils2.delete(it.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 执行用户应用扫描操作
     * @param consumer Consumer<DisplayItem> 结果消费者
     * @return 执行成功返回true，失败返回false
     */
    override fun execute(consumer: Consumer<DisplayItem>): Boolean {
        // 获取基础应用组件
        val baseAppComponent = AppComponentHolder.baseAppComponent
        // 获取应用上下文
        val context = baseAppComponent.context
        val packageList: MutableList<PackageInfo> = mutableListOf()
        val packageManager = context.packageManager
        // 获取所有已安装的包信息
        val packages = packageManager.getInstalledPackages(0)
        for (packageInfo in packages) {
            // A package is kept only if its applicationInfo is present, it is not this app and its
            // FLAG_SYSTEM bit is clear; for example, flags of FLAG_SYSTEM plus other bits give a
            // non-zero AND, so it is skipped.
            if (packageInfo?.applicationInfo != null
                && packageInfo.packageName != context.packageName
                && (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageList.add(packageInfo)
            }
        }
        Log.i(TextLookup.decode(byteArrayOf(), 228), TextLookup.decode(byteArrayOf(), 140) + packageList.size)
        // The names keep the order of the filtered installed-package list.
        val packageNames: MutableList<String> = packageList.map { it -> it.packageName }.toMutableList()
        // 获取仓库实例
        val junkRepository = JunkRepository.create()
        // 准备要处理的条目
        var entries = junkRepository.prepareEntries(packageNames)
        Log.i(StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 251) + entries?.size)
        // Unlike PackageRemover, nothing is sent to the consumer here; the method only returns
        // false.
        if(entries.isNullOrEmpty()){
            Log.e(TextLookup.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 243))
            return false
        }
        // Grouping uses the full list of names together with the prepared entries, so each group
        // is tied to its package.
        val groups = JunkScanner.groupByPackage(packageNames, entries)
        val packageScanner: PackageScanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentTreeScanner() else FileScanner()
        // The scanner is stored before scanning begins, so it can be reached while the scan runs.
        scanner = packageScanner
        packageScanner.scan(groups, consumer, 16)
        return true
    }

    companion object {
        init {
            TextLookup.decode(byteArrayOf(), 152)
        }
    }
}
