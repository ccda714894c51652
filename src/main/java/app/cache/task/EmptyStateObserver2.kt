/*
 * Turns the share and bulk-delete buttons on or off depending on whether the observed list is
 * empty. An empty list makes both buttons unclickable at alpha 0.5. A non-empty list makes both
 * clickable at alpha 1.0. Some writes set view properties directly and others go through
 * DecodedViewOps, which gets the view and the target value. The binding is fetched again before
 * every write.
 */
package app.cache.task

import app.cache.task.HomeFragment as CoverViewModel
import app.codec.view.core.DecodedViewOps
import ObserverRegistry.lifecycle.ChangeObserver

class EmptyStateObserver2(val holder: CoverViewModel) : ChangeObserver<Any?> {
    override fun onChanged(t: Any?) {
        // Any value other than a List fails this cast and throws before any button changes.
        val it = t as List<*>
        // Each branch writes both clickability and alpha for both buttons. The buttons' state
        // therefore depends only on the latest list, not on earlier ones.
        if (it.isEmpty()) {
            val nestedScrollView = CoverViewModel.getBinding(holder).shareButton
            nestedScrollView.isClickable = false
            val nestedScrollView2 = CoverViewModel.getBinding(holder).shareButton
            nestedScrollView2.alpha = 0.5f
            val recyclerView = CoverViewModel.getBinding(holder).bulkDeleteButton
            DecodedViewOps.setClickable(byteArrayOf(), 199, recyclerView, false)
            val recyclerView2 = CoverViewModel.getBinding(holder).bulkDeleteButton
            DecodedViewOps.setAlpha(byteArrayOf(), 228, recyclerView2, 0.5f)
        } else {
            val nestedScrollView3 = CoverViewModel.getBinding(holder).shareButton
            DecodedViewOps.setClickable(byteArrayOf(), 23, nestedScrollView3, true)
            val nestedScrollView4 = CoverViewModel.getBinding(holder).shareButton
            DecodedViewOps.setAlpha(byteArrayOf(), 244, nestedScrollView4, 1.0f)
            val recyclerView3 = CoverViewModel.getBinding(holder).bulkDeleteButton
            DecodedViewOps.setClickable(byteArrayOf(), 143, recyclerView3, true)
            val recyclerView4 = CoverViewModel.getBinding(holder).bulkDeleteButton
            recyclerView4.alpha = 1.0f
        }
    }
}
