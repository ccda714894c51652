/*
 * A stateless singleton whose item clicks, whatever the position or view, only clear StringStore.
 */
package app.camera.photo.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage3.StringStore
import app.ui.swipe.listener.OnItemClickListener

object RecyclerItemClickListener : OnItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView, view: View?, position: Int) {
        StringStore.clear()
    }
}
