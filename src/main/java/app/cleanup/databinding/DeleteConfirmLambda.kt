/*
 * Invoking it deletes the owner's item from the owner's host through GalleryActivity.
 */
package app.cleanup.databinding

import lqd.eh.text.GalleryActivity

class DeleteConfirmLambda(
    private val owner: EventHandler
) : Function0<Unit> {

    override fun invoke() {
        GalleryActivity.deleteItem(owner.host, owner.item)
    }
}
