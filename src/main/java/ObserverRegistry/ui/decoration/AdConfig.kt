package ObserverRegistry.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.core.base.kit.widget.divider.SpaceDivider

/** A list's divider decoration: puts the [SpaceDivider]'s space between items (orientation 1: vertical). */
class AdConfig(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private var divider: SpaceDivider? = null

    fun setDivider(divider: SpaceDivider) {
        this.divider = divider
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val size = divider?.size ?: return
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (orientation == 1) outRect.top = size else outRect.left = size
    }
}
