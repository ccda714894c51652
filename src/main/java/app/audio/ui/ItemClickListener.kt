/*
 * Handles taps on audio list rows. The tapped row's label text is reported as an event, and its
 * scale becomes the player's volume fraction.
 */
package app.audio.ui

import android.view.View
import app.storage2.EventReporter
import app.ui.model.SizedLabel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.list.adapter.ItemAdapter
import app.list.adapter.listener.OnItemClickListener

class ItemClickListener(
    private val host: AudioFragment
) : OnItemClickListener {
    
    override fun onItemClick(
        adapter: ItemAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The cast throws ClassCastException if the item at this position is not a SizedLabel.
        val sized = adapter.data[position] as SizedLabel
        EventReporter.logEvent(sized.text)
        host.playerController.setVolumeFraction(sized.scale)
    }
}
