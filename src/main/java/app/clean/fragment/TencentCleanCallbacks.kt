package app.clean.fragment

import androidx.lifecycle.Observer
import app.clean.tencent.event.CleanupEvent
import app.cache.ScopeHelper
import app.media.model.PlaylistEntry
import app.model3.CleanTarget
import app.model3.Profile

/** The header's scan finished with little junk: nothing is left to clean here. */
class ResultViewCallback(private val fragment: TencentCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.junkSectionView.view.visibility = android.view.View.GONE
    }
}

/** The clean button: the selected categories' files are cleaned. */
class CleanClickCallback(private val fragment: TencentCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.pendingItems.clear()
        for (item in fragment.junkSectionView.items) {
            if (item.enabled) item.items?.let { fragment.pendingItems.addAll(it) }
        }
        val items = ArrayList(fragment.pendingItems)
        ScopeHelper.launch { fragment.loader?.cleanInSuspend(items, null, null, null) }
    }
}

/** A category checked or unchecked. */
class ItemSelectedCallback(private val fragment: TencentCleanFragment) : (Boolean, Profile) -> Unit {
    override fun invoke(checked: Boolean, item: Profile) {
        item.enabled = checked
    }
}

/** A category card tapped. */
class EventCallback(private val fragment: TencentCleanFragment) : (CleanTarget) -> Unit {
    override fun invoke(target: CleanTarget) {
        target.owner?.let { fragment.junkSectionView.setAdapterForType(target.type, it) }
    }
}

/** A category's junk posted by the view model. */
class ListChangeObserver(private val fragment: TencentCleanFragment) : Observer<CleanupEvent> {
    override fun onChanged(value: CleanupEvent) {
        fragment.junkSectionView.setAdapterForType(value.type, value.media)
    }
}

/** The scan's progress: the header shows it, each category card takes its junk. */
class ListLoadAction(private val fragment: TencentCleanFragment) : Observer<PlaylistEntry> {
    override fun onChanged(value: PlaylistEntry) {
        fragment.resultView.bind(fragment.resultView.context, value)
        val items = value.item?.items ?: return
        for (item in items) {
            val type = item.type ?: continue
            if (type != 1) fragment.junkSectionView.setAdapterForType(type, item)
        }
    }
}
