package app.cleanup.junk.ui

import android.view.View
import app.clean.dialog.SceneItem
import ui.base.BaseItemAdapter

/** A recommended scene tapped: it opens. */
class ClickHandler(private val card: RecommendCard) : BaseItemAdapter.OnItemClickListener<SceneItem> {
    override fun onItemClick(view: View?, position: Int, item: SceneItem?) {
        item?.open(card.context)
    }
}
