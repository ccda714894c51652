package app.junk

import android.util.Log
import app.core.sdk.model.ClickHandler
import app.media.model.MediaFolder
import app.media.model.PlaylistEntry

fun JunkExecutor.scan(callback: ClickHandler?) {
    // Result container that collects every item reported by the groups
    val folderList = MediaFolder(timestamp = 0L, items = ArrayList())
    val entry = PlaylistEntry(106, folderList)

    if (groups.isNullOrEmpty()) {
        Log.d(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 122),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 217)
        )
        return
    }

    // Run every group while the executor is still running
    groups?.forEach { syncJob ->
        if (running.get()) {
            syncJob.execute { data ->
                folderList.items?.add(data)
                folderList.timestamp += data.timestamp

                // Send intermediate results
                callback?.send(101, data, folderList)
            }
        }
    }

    // Send completion signal
    callback?.send(102, null, folderList)

    // Publish the result only if none is stored yet
    if (channel.peek() == null) {
        channel.offer(entry)
    }
}
