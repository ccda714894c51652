/*
 * Removes the media item at the given library index through the gallery activity.
 */
package app.cleanup.databinding

import lqd.eh.text.GalleryActivity

class ItemRemoveAction(private val owner: GalleryActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val media = owner.mediaLibrary[index]
        owner.removeMedia(media)
    }
}
