/*
 * Receives one possibly-null MediaItem result and hands ScopeHelper.launch a block that runs
 * RemoveMediaSuspendLambda. The lambda gets the selected list's iterator in a Ref.ObjectRef box,
 * the result item and a RemoveMediaCallback for the selection fragment.
 */
package app.cache.task

import app.cache.ScopeHelper
import app.media.model.AdConsumer as ResultCallback
import app.media.model.MediaItem2
import app.gallery.info.MediaItem
import kotlin.jvm.internal.Ref

class ConfirmCallback<T>(val fragment: ConfirmRunnable, val selected: List<MediaItem2>) : ResultCallback<MediaItem?> {
    override fun accept(mediaItem: MediaItem?) {
        val iteratorRef = Ref.ObjectRef<Iterator<MediaItem2>>()
        iteratorRef.element = selected.iterator()
        ScopeHelper.launch { RemoveMediaSuspendLambda(RemoveMediaCallback.CleanScope(RemoveMediaCallback(fragment.selectionFragment)), iteratorRef, mediaItem)() }
    }
}
