package app.junk

import androidx.lifecycle.Observer
import app.cache.ScopeHelper
import app.media.model.DeleteRequest
import app.media.model.MediaFolder
import app.media.model.MediaItem2
import app.media.model.PlaylistEntry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The junk engine that the scene cards share: it runs a [JunkExecutor]'s scan to its end and hands on what the scan
 * found (its groups, their total size in `timestamp`). The cards name it `JunkManager`, `JunkCleaner` and
 * `ScannerHolder`, `JunkScanner`, `JunkDetector` (alias imports), and its run `clean`, `executeSuspend`, `cleanSuspend`,
 * `scanSuspend` and `detectJunk`.
 */
class JunkManager {

    /** Runs [executor]'s scan and suspends until it ends (102) or has nothing to run (103); [onResult] gets what it found. */
    suspend fun clean(executor: JunkExecutor, onResult: (MediaFolder) -> Unit) {
        val end = CompletableDeferred<MediaFolder>()
        val observer = Observer<PlaylistEntry> { entry ->
            if (entry.position == 102 || entry.position == 103) end.complete(entry.item ?: MediaFolder())
        }
        withContext(Dispatchers.Main) { executor.channel.observeForever(observer) }
        try {
            executor.scan()
            onResult(end.await())
        } finally {
            withContext(NonCancellable + Dispatchers.Main) { executor.channel.removeObserver(observer) }
        }
    }

    suspend fun executeSuspend(executor: JunkExecutor, onResult: (MediaFolder) -> Unit) = clean(executor, onResult)

    suspend fun cleanSuspend(executor: JunkExecutor, onResult: (MediaFolder) -> Unit) = clean(executor, onResult)

    suspend fun scanSuspend(executor: JunkExecutor, onResult: (MediaFolder) -> Unit) = clean(executor, onResult)

    suspend fun detectJunk(executor: JunkExecutor, onResult: (MediaFolder) -> Unit) = clean(executor, onResult)

    /** Cleans [items] that a scan of [mode] found: deletes their files (the progress scene's cleaning steps). */
    suspend fun showJunk(mode: Int, items: List<MediaItem2>) =
        JunkExecutor(JunkExecutor.Builder().setLimit(mode)).deleteInSuspend(DeleteRequest(items))

    /** Runs [executor]'s scan without waiting for it. */
    fun executeAsync(executor: JunkExecutor, onResult: (MediaFolder) -> Unit) {
        ScopeHelper.launch { clean(executor, onResult) }
    }

    companion object {
        private val holder by lazy { JunkManager() }

        @JvmStatic
        fun getInstance(): JunkManager = holder

        @JvmStatic
        fun createCleaner(): JunkManager = holder

        @JvmStatic
        fun create(): JunkManager = holder
    }
}
