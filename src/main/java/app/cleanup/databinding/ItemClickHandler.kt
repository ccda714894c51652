/*
 * Copies a clicked reminder's subtitle and title into the owner's holder, picks one of three
 * detail texts, and then refreshes the header once all fields are set.
 */
package app.cleanup.databinding

import android.view.View
import ui.base.OnItemClickListener
import app.gallery.info.ReminderState
import ad.security.strings.cipher.core.StringCipher

internal class ItemClickHandler(private val owner: ListObserver<*>) : OnItemClickListener<ReminderState> {

    override fun onSelect(view: View, position: Int, item: ReminderState) {
        owner.holder.subtitle = item.subtitle
        // The first matching branch wins, so the check on item.detail takes priority over
        // hasDetail, and an item passing both gets the first text.
        owner.holder.detail = when {
            OO0o0O.o000000.oOOOoOO.oOOO(item.detail, StringCipher.decode(byteArrayOf(), 191), false, 2) ->
                StringCipher.decode(byteArrayOf(), 133)
            item.hasDetail -> StringCipher.decode(byteArrayOf(), 158)
            else -> StringCipher.decode(byteArrayOf(), 136)
        }
        owner.holder.title = item.title
        owner.holder.updateHeader()
    }
}
