/*
 * Bundles a media item as Any, a context and an optional result callback.
 */
package app.gallery.job.impl

import android.content.Context
import app.gallery.info.MediaItem
import app.gallery.core.info.DeleteState as MediaResult

class JobParams(
    job: MediaItem,
    var context: Context,
    var callback: ((MediaResult) -> Unit)?
) {
    var job: Any = job
}
