package app.cache.task

import app.cache.ScopeHelper
import app.cache.data.model.ResultCallback
import app.gallery.info.MediaItem
import kotlin.jvm.internal.Ref

class ConfirmCallback<T>(val fragment: ConfirmRunnable, val selected: List<Any?>) : ResultCallback<MediaItem> {
    override fun accept(mediaItem: MediaItem) {
        val iteratorRef = Ref.ObjectRef<Iterator<Any?>>()
        iteratorRef.element = selected.iterator()
        ScopeHelper.launch(RemoveMediaSuspendLambda(this, iteratorRef, mediaItem, null))
    }
}
