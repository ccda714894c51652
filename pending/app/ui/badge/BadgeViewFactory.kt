package app.ui.badge

import android.content.Context
import android.view.ViewGroup
import app.pager.item.ListItem
import app.media.core.model.AdInitStateHolder

object BadgeViewFactory : AdInitStateHolder<Context, ViewGroup, ListItem, TabBadgeView> {
    // Builds a badge view carrying the item's resource id and name.
    override fun create(context: Context, attrs: ViewGroup, block: ListItem): TabBadgeView {
        return TabBadgeView(context, null, 0).apply {
            mResId = block.spanSize
            mName = block.title
        }
    }
}
