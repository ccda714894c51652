/*
 * When invoked, logs an event, sets the play tag and hides the play image on the owner's fragment
 * content view, then marks the fragment's current item as premium.
 */
package app.media.gallery.preview

import app.data.model.ImageInfo
import app.cache.throttle.EventDispatcher
import app.text.codec.runtime.impl.TextUtil
import kotlin.jvm.internal.Lambda

class PlayVisibilityTask(
    @JvmField val owner: ConfirmDialogCallback,
) : Lambda<Unit>(0),
    Function0<Unit> {

    override operator fun invoke() {
        EventDispatcher.logEvent(TextUtil.decode(byteArrayOf(), 21))
        owner.fragment.binding.content.setPlayTag(TextUtil.decode(byteArrayOf(), 0))
        owner.fragment.binding.content.setPlayImgVisible(false)
        // The cast throws ClassCastException if the entry at the current position is not an
        // ImageInfo.
        val item = owner.fragment.items[owner.fragment.position] as ImageInfo
        item.premium = true
    }
}
