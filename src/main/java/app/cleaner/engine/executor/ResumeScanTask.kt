package app.cleaner.engine.executor

import app.junk.JunkExecutor
import app.media.model.MediaFolder
import app.media.model.PlaylistEntry

/** Resumes a junk scan: hands on a scan result already at hand as a finished scan, or else scans afresh. */
class ResumeScanTask(private val executor: JunkExecutor, private val result: MediaFolder?, private val extra: Any?) : Runnable {
    override fun run() {
        if (result != null) executor.channel.send(PlaylistEntry(102, result)) else executor.scan()
    }
}
