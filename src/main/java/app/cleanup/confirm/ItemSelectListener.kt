/*
 * Handles a tap on a bucket item by launching the purchase screen with a value built from the
 * item's name. It then dismisses the album dialog and forwards the tap only when the item's link
 * is non-empty.
 */
package app.cleanup.confirm

import android.view.View
import ui.base.OnItemClickListener
import app.gallery.info.ReminderState
import app.domain.purchase.LaunchPurchaseScreenUseCase

class ItemSelectListener(private val outer: AlbumDialogFragment) :
    OnItemClickListener<ReminderState> {
    override fun onSelect(view: View, i: Int, item: ReminderState) {
        LaunchPurchaseScreenUseCase.launch(
            o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.OooooO0(byteArrayOf(), 48, StringBuilder(), item.name)
        )
        outer.dismiss()
        if (item.link.isNotEmpty()) outer.listener?.onItemClick(view, i, item)
    }
}
