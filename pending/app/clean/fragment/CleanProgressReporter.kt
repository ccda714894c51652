package app.clean.fragment

import app.junk.JunkExecutor
import app.media.model.MediaItem2

class CleanProgressReporter : JunkExecutor.Callback2 {
    override fun onResult(taskId: Long, results: List<MediaItem2>) {}
}
