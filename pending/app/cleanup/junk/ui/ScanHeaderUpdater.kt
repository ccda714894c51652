/*
 * Waits two seconds, then on the main thread sorts each type-1 item of the entry into a size
 * bucket by its timestamp and updates the header to match. Last, it stops and rewinds the header
 * animation.
 */
package app.cleanup.junk.ui

import app.cleanup.junk.fragment.HostActivity
import app.media.model.PlaylistEntry
import app.cleanup.module.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanHeaderUpdater(
    private val header: CleanupHeaderView,
    private val entry: PlaylistEntry
) {

    suspend fun updateUI() {
        withContext(Dispatchers.o00o0O) { delay(2000) }
        withContext(Dispatchers.Main) {
            apply {
                // If the entry or its item list is null, the loop is skipped, but the animation
                // reset below still runs.
                for (item in entry.item?.items ?: return@apply) {
                    if (item.type == 1) {
                        // For example, a timestamp of 2,000,000 is not under 1,024,000 but is
                        // under 52,428,800, so it is MEDIUM.
                        val size = when {
                            item.timestamp < 1024000 -> HostActivity.TabHolder.SMALL
                            item.timestamp < (1024 * 1024) * 50 -> HostActivity.TabHolder.MEDIUM
                            else -> HostActivity.TabHolder.LARGE
                        }
                        // The branches bind the entry's own item, not the loop item, so with
                        // several type-1 items the last one's bucket is applied last.
                        when (size) {
                            HostActivity.TabHolder.SMALL -> {
                                header.showFinished(entry.item!!.timestamp)
                            }
                            HostActivity.TabHolder.MEDIUM -> {
                                header.bindSummary(entry.item!!)
                            }
                            HostActivity.TabHolder.LARGE -> {
                                entry.item!!.run {
                                    header.binding.view.setBackgroundResource(R.drawable.cleanup_junk_waring)
                                    header.bindSummary(this)
                                }
                            }
                        }
                    }
                }
            }

            header.binding.run {
                animationView.cancelAnimation()
                animationView.progress = 0f
            }
        }
    }
}
