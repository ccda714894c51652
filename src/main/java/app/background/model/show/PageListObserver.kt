package app.background.model.show

import androidx.lifecycle.Observer

/**
 * Replaces the target fragment's adapter list with each emitted list of PageItem.
 */
class PageListObserver<T>(val target: BackgroundTabFragment): Observer<T> {
    override fun onChanged(p0: T) {
        val it: List<PageItem> = p0 as List<PageItem>
        target.adapter.setList(it)
    }
}
