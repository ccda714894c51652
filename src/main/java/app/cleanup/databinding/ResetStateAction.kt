/*
 * Returns the gallery activity to its DEFAULT view state, assigning only when the state differs.
 */
package app.cleanup.databinding

import lqd.eh.text.GalleryActivity

class ResetStateAction(private val owner: GalleryActivity) : () -> Unit {

    override fun invoke() {
        if (owner.currentState != GalleryActivity.ViewState.DEFAULT) {
            owner.currentState = GalleryActivity.ViewState.DEFAULT
        }
    }
}
