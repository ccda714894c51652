/*
 * Suspend wrapper that forwards cleaning to cleanInSuspend, passing 0L as last argument.
 */
package app.junk

import app.core.sdk.model.Callback2
import app.media.model.DisplayItem

suspend fun JunkExecutor.clean(junkList: List<DisplayItem>, callback: Callback2, progressCallback: (Any?) -> Unit) {
    this.cleanInSuspend(junkList, callback, progressCallback, 0L)
}
