/*
 * Holds the media items found by a junk scan and their summed size, and builds a group of actions
 * that first scan for items and then show them by type. The scan action's callback passes the
 * flattened entries to setItems, which replaces the list, recomputes totalSize and posts it to
 * totalLiveData. The show actions read items when they run, not when the group is built, so they
 * see the results of a scan that finished before them.
 */
package app.progress.ui

import androidx.lifecycle.MutableLiveData
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.ServiceGroup
import app.device.shell.AppLog
import app.junk.JunkManager
import app.junk.JunkExecutor
import app.storage.files.MediaFileScanner
import apk.scan.ApkScanner
import app.media.model.MediaItem2
import app.util.text.codec.core.StringDecoder
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.delay
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ProgressViewModel: BaseViewModel() {
    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 147)
        }
    }

    /**
     * Null until setItems is first called; buildUiState treats null and empty the same way.
     */
    private var items: MutableList<MediaItem2>? = null

    /**
     * 还有多大文件
     */
    var totalSize: Long = 0
    /**
     * Receives the new totalSize each time setItems runs.
     */
    val totalLiveData = MutableLiveData<Long>()


    fun buildUiState(): ServiceGroup {

        val actions = mutableListOf<Action>()

        // The scan action is offered only while nothing is held; once items exist, the group has
        // only the three show actions.
        if (items == null || items!!.isEmpty()) {
            actions.add(Action(oO0O00o.oO0oOO00(byteArrayOf(), 59), this::scanJunk))
        }
        actions.add(
            Action(StringDecoder.decode(byteArrayOf(), 252), suspend {
                // Each show action waits 700 ms, then hands the junk manager the held items whose
                // mediaType matches, using type codes 1, 4 and 0 in that order.
                delay(700)
                JunkManager.getInstance().showJunk(1, itemsOfType(items, 1))
                true
            })
        )

        actions.add(
            Action(oO0O00o.oO0oOO00(byteArrayOf(), 60), suspend {
                delay(700)
                JunkManager.getInstance().showJunk(1, itemsOfType(items, 4))
                true
            })
        )

        actions.add(
            Action(oO0O00o.oO0oOO00(byteArrayOf(), 46), suspend {
                delay(700)
                JunkManager.getInstance().showJunk(1, itemsOfType(items, 0))
                true
            })
        )

        return ServiceGroup(oO0O00o.oO0oOO00(byteArrayOf(), 35), "", actions)
    }

    /** Scans the phone's files for junk (mode 1) through the junk engine; what it finds becomes the items to clean. */
    private suspend fun scanJunk(): Boolean {
        val builder = JunkExecutor.Builder().setGroups(listOf(MediaFileScanner(), ApkScanner())).setLimit(1)
        // The callback flattens each found item's entries and treats null lists as empty; for
        // example, two items with 3 and 0 entries yield 3 items.
        JunkManager.getInstance().scanSuspend(JunkExecutor(builder)) { found ->
            setItems(found.items.orEmpty().flatMap { it.entries.orEmpty() }.toMutableList())
        }
        return true
    }

    /**
     * Always returns a new list, never null; a null input gives an empty list.
     */
    private fun itemsOfType(mediaItems: MutableList<MediaItem2>?, itemType: Int): MutableList<MediaItem2> {
        val res = mutableListOf<MediaItem2>()
        mediaItems?.forEach {
            if (itemType == it.mediaType) {
                res.add(it)
            }
        }
        return res
    }

    /**
     * Stores the given list itself, not a copy.
     */
    fun setItems(judges: MutableList<MediaItem2>?) {
        items = judges
        totalSize = 0
        judges?.forEach {
            // The total is the sum of each item's position; positions 100 and 250 give 350, and
            // the running total is logged after each item.
            totalSize += it.position
            AppLog.logInfo(
                oO0O00o.oO0oOO00(byteArrayOf(), 35),
                oO0O00o.oO0oOO00(byteArrayOf(), 253) + totalSize + oO0O00o.oO0oOO00(byteArrayOf(), 89) + it.position
            )
        }
        // LiveData.setValue requires the main thread, so setItems must be called there.
        totalLiveData.setValue(totalSize)
    }
}
