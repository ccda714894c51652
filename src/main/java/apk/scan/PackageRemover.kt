/*
 * Finds the leftover files of one package and deletes them on request. execute prepares cleanup
 * entries for that single package through JunkRepository. It groups them by package and passes
 * them to a scanner chosen by SDK level, which reports DisplayItems to the consumer. The chosen
 * scanner is kept in the scanner field. removeEntries later deletes the paths listed in a reported
 * item.
 */
package apk.scan

import android.os.Build
import android.util.Log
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
 * 包删除器类，继承自SyncJob
 * 用于扫描并删除指定包名的应用程序相关文件
 * @param packageName 包名
 * @param name 名称（未使用）
 */
class PackageRemover(val packageName: String, name: String) : SyncJob() {
    // 包扫描器
    var scanner: PackageScanner? = null

    /**
     * 删除显示项对应的文件
     * @param displayItem 显示项
     * @return 删除成功返回true，失败返回false
     */
    override fun removeEntries(displayItem: DisplayItem): Boolean {
        return try {
            // A null entries list deletes nothing and still returns true; if any delete throws,
            // the remaining paths are skipped and the result is false.
            displayItem.entries?.forEach {
                FileUtils2.delete(it.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 执行扫描操作
     * @param consumer Consumer<DisplayItem> 结果消费者
     * @return 执行成功返回true，失败返回false
     */
    override fun execute(consumer: Consumer<DisplayItem>): Boolean {
        // A blank package name returns false at once, and the consumer receives nothing.
        if (packageName.isNullOrEmpty()) {
            return false
        }
        val packageNames = mutableListOf(packageName)
        // 获取仓库实例
        val junkRepository = JunkRepository.create()
        // 准备要处理的条目
        var entries = junkRepository.prepareEntries(packageNames)
        Log.i(TextLookup.decode(byteArrayOf(), 137) + packageName, TextLookup.decode(byteArrayOf(), 178) + entries?.size)
        // When there is nothing to scan, the consumer gets one empty DisplayItem before false is
        // returned, so it still receives a result.
        if(entries==null || entries.isEmpty()){
            Log.e(StringDecoder.decode(byteArrayOf(), 143) + packageName, TextLookup.decode(byteArrayOf(), 31))
            consumer.accept(DisplayItem())
            return false
        }
        // From Android 11 (API level R) on, DocumentTreeScanner is used; older versions use
        // FileScanner.
        val packageScanner: PackageScanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentTreeScanner() else FileScanner()
        // The scanner is stored before scanning begins, so other code can reach it while the scan
        // runs.
        scanner = packageScanner
        packageScanner.scan(JunkScanner.groupByPackage(packageNames, entries), consumer, 1)
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 215)
        }
    }
}
