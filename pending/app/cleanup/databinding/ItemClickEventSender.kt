/*
 * Handles any RecyclerView item click by decoding a fixed string and passing it to
 * EventDispatcher; the view and position are ignored.
 */
package app.cleanup.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.databinding.ItemClickListener
import app.cache.throttle.EventDispatcher
import app.text.TextDecoder

object ItemClickEventSender : ItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
        EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 18))
    }
}
