/*
 * Implements the junk executor's result callback, ignoring the reported size and list.
 */
package app.clean.fragment

import app.junk.JunkExecutor
import app.media.model.MediaItem2

class CleanProgressReporter : JunkExecutor.Callback2 {
    override fun onResult(size: Long, list: List<MediaItem2?>?) {}
}
