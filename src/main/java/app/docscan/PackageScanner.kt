package app.docscan

import app.cache.FileUtils2
import app.cache.model.CachedPage
import app.media.model.DisplayItem
import app.media.model.MediaItem2
import app.ui.text2.TitleResolver
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * Walks each package's junk folders (its group from JunkScanner.groupByPackage: a header entry for the package's
 * own folder, then its rule rows) and hands the consumer one item per package that holds files.
 */
abstract class PackageScanner {

    fun scan(groups: Map<String, MutableList<CachedPage>>, consumer: Consumer<DisplayItem>, type: Int) {
        for ((pkg, pages) in groups) {
            val header = pages.firstOrNull() ?: continue
            val entries = mutableListOf<MediaItem2>()
            val seen = HashSet<String>()
            pages.forEachIndexed { index, page ->
                val folder = if (index == 0) header.mimeType else TitleResolver.resolveTitle(page)
                val dir = resolve(folder) ?: return@forEachIndexed
                if (seen.add(dir.absolutePath)) collect(pkg, dir, type, entries)
            }
            if (entries.isEmpty()) continue
            consumer.accept(DisplayItem(type, header.path, pkg, timestamp = entries.sumOf { it.position }, entries = entries))
        }
    }

    // A rule's folder, relative to external storage unless absolute; null when it is not on the phone.
    fun resolve(folder: String): File? {
        if (folder.isEmpty()) return null
        val file = if (folder.startsWith(FileUtils2.getExternalStoragePath() + "/")) File(folder)
        else File(FileUtils2.getExternalStoragePath(), folder)
        return if (file.exists()) file else null
    }

    abstract fun collect(pkg: String, dir: File, type: Int, out: MutableList<MediaItem2>)
}
