/*
 * No-op callback for a MediaItem2: invoking it does nothing.
 */
package app.cache.task

import app.media.model.MediaItem2

object ItemActionLambda : Function1<MediaItem2, Unit> {
    override operator fun invoke(item: MediaItem2) {}
}
