/*
 * Scans one storage location for files and hands them to a consumer as a single display item.
 * Below API level 30, execute reads a folder under the external storage path directly through
 * java.io.File. From API level 30 it walks a document tree whose URI is read from shared
 * preferences. Both paths produce FileEntry values, which execute converts to MediaItem2 objects
 * and attaches to one DisplayItem. Any exception during the scan makes execute return false
 * without calling the consumer.
 */
package app.storage.files

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.FileUtils2
import app.media.model.DisplayItem
import app.storage.files.FileEntry
import app.media.model.KeyValuePair
import app.media.model.MediaItem2
import app.sync.base.SyncJob
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class MediaFileScanner : SyncJob() {

    fun listLocalFiles(): List<FileEntry>? {
        val result = ArrayList<FileEntry>()
        // The folder path is built from the external storage path by helper calls; the result is
        // used both to open the folder and as the prefix of each file's path.
        val localRoot = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(
            byteArrayOf(),
            250,
            o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oO0oOOo(FileUtils2.getExternalStoragePath())
        )
        val dir = File(localRoot)
        // A missing folder yields null rather than an empty list, and execute treats that as
        // adding nothing. If listFiles returns null, an empty list is returned.
        if (!dir.exists()) return null
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                // If the separator is absent, lastDot is -1 and substring(0) keeps the whole name
                // as the suffix; for example, a name with no separator becomes its own suffix.
                val lastDot = file.name.lastIndexOf(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 162))
                val suffix = file.name.substring(lastDot + 1)
                val dateModified = file.lastModified()
                val filePath = StringBuilder(o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oooOOO0o(localRoot, '/'))
                    .append(file.name)
                    .toString()
                val length = file.length()
                result.add(FileEntry(dateModified, filePath, length, suffix, file.name))
            }
        }
        return result
    }

    fun listTreeFiles(): List<FileEntry> =
        ArrayList<FileEntry>().also { list ->
            val application = AppComponentHolder.baseAppComponent.application()
            // A missing preference falls back to an empty string before parsing.
            val rootUri = Uri.parse(
                application
                    .getSharedPreferences(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 227), 0)
                    .getString(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 130), "")
            )
            // The !! throws when fromTreeUri returns null, and execute's catch turns that into a
            // false result.
            val treeUri: Uri = DocumentFile.fromTreeUri(
                AppComponentHolder.baseAppComponent.application(),
                rootUri
            )!!.uri ?: return@also
            // Only the tree's top-level children are listed here; collectTreeFiles handles the
            // deeper levels.
            val folders = DocumentFile.fromTreeUri(
                AppComponentHolder.baseAppComponent.application(),
                treeUri
            )!!.listFiles()
            for (folder in folders) {
                // Only directories whose document id equals this concatenated string are searched;
                // other top-level entries are skipped.
                if (folder.isDirectory && DocumentsContract.getDocumentId(folder.uri) ==
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 118) +
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 63)
                ) {
                    collectTreeFiles(folder.uri) { file ->
                        list.add(file)
                    }
                }
            }
        }

    // Walks sub-folders recursively; files are only taken from the folder whose document id matches.
    fun collectTreeFiles(folderUri: Uri, collector: Consumer<FileEntry>) {
        // Non-directory children at this level are ignored, so files are read only from the
        // matching folder.
        val children = DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.application(),
            folderUri
        )!!.listFiles()
        for (child in children) {
            if (child.isDirectory) {
                val documentId = DocumentsContract.getDocumentId(child.uri)
                if (documentId == o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 118) +
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 112)
                ) {
                    val files = DocumentFile.fromTreeUri(
                        AppComponentHolder.baseAppComponent.application(),
                        child.uri
                    )!!.listFiles()
                    for (file in files) {
                        if (file.isFile) {
                            val name = file.name
                            val suffix: String
                            if (name != null) {
                                suffix = name.substring(
                                    name.lastIndexOf(
                                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 149)
                                    ) + 1
                                )
                            } else {
                                // A null name gives an empty suffix.
                                suffix = ""
                            }
                            val lastModified = file.lastModified()
                            val length = file.length()
                            val displayName = file.name!!
                            val fileUri = file.uri
                            // Tree entries get an empty path and carry their location in the
                            // document uri instead.
                            collector.accept(
                                FileEntry(
                                    lastModified,
                                    "",
                                    length,
                                    suffix,
                                    displayName,
                                    fileUri
                                )
                            )
                        }
                    }
                } else {
                    collectTreeFiles(child.uri, collector)
                }
            }
        }
    }

    /**
     * Returns true without removing anything.
     */
    override fun removeEntries(item: DisplayItem): Boolean {
        return true
    }

    override fun execute(consumer: Consumer<DisplayItem>): Boolean {
        // The item has fixed fields; only its timestamp and entries are filled in after the scan.
        val entry = DisplayItem(
            4,
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 88),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 243),
            null,
            0L,
            KeyValuePair(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 129),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 25)
            )
        )
        try {
            val entries = run {
                val all = ArrayList<FileEntry>()
                // API levels below 30 use the direct folder listing; all others use the document
                // tree.
                if (Build.VERSION.SDK_INT < 30) {
                    listLocalFiles()?.let { all.addAll(it) }
                } else {
                    all.addAll(listTreeFiles())
                }
                all
            }
            var timestamp: Long = 0
            val mappedList = ArrayList<MediaItem2>()
            for (oo in entries) {
                val mapped = MediaItem2(
                    "",
                    0,
                    100,
                    oo.name,
                    oo.suffix,
                    oo.lastModified,
                    oo.length,
                    oo.path,
                    null,
                    0,
                    oo.uri
                )
                mappedList.add(mapped)
                // Adds up the byte lengths of all entries; for example, files of 100 and 250 bytes
                // give 350, which is stored as the item's timestamp.
                timestamp += oo.length
            }
            entry.timestamp = timestamp
            entry.entries = mappedList
        } catch (e: Exception) {
            // Any failure, including a null from a !! inside the scan, returns false and the
            // consumer is never called.
            return false
        }
        // Reached only after a complete scan, so the consumer receives at most one item per call.
        consumer.accept(entry)
        return true
    }
}
