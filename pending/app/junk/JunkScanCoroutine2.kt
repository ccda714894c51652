/*
 * Runs one junk-cleaning pass on the IO dispatcher. It takes the executor's job groups and runs
 * each job while the executor's running flag is set. Every item that JunkExecutor.removeItem
 * reports as removed goes to onItem. A pass is skipped while the shared cleaning flag is set, and
 * that flag is raised before a job runs and lowered after the loop.
 */
package app.junk

import android.util.Log
import app.media.model.MediaItem2
import app.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.text.codec.core.StringDecoder

class JunkScanCoroutine2(
    private val executor: JunkExecutor,
    private val onItem: (MediaItem2) -> Unit
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val groups = executor.groups

            // A null group list and an empty one are treated alike: nothing runs and cleaning is
            // left unchanged.
            if (groups == null || groups.isEmpty()) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 59),
                    TextDecoder.decode(byteArrayOf(), 164)
                )
                return@withContext
            }

            if (executor.cleaning.get()) {
                Log.d(
                    TextDecoder.decode(byteArrayOf(), 208),
                    TextDecoder.decode(byteArrayOf(), 66)
                )
                return@withContext
            }

            for (job in groups) {
                // running is read again before each job, so clearing it mid-pass skips the
                // remaining jobs.
                if (executor.running.get()) {
                    // Marks a pass as in progress so concurrent runs bail out above
                    executor.cleaning.set(true)
                    job.execute { run ->
                        run?.entries?.forEach { item ->
                            if (JunkExecutor.removeItem(executor, item)) {
                                onItem(item)
                            }
                        }
                    }
                }
            }
            executor.cleaning.set(false)
        }
    }
}
