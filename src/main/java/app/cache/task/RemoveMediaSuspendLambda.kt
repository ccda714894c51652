/*
 * Runs as the body of a clean-scope callback. It walks a shared iterator of cleanup items on the
 * main dispatcher. For each item whose media path matches, it updates the fragment's
 * activity-scoped view model and publishes a change event. The finish event is posted once after
 * the loop, whether or not anything matched.
 */
package app.cache.task

import app.cleanup.model.CleanupItem as CleanEvent
import app.menu.selection.MenuSelection
import app.media.model.MediaItem2 as CleanupItem
import app.gallery.info.MediaItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oOOOooo0.oOOo0Oo.oO0O00o.o00o0O

/**
 * On the main thread, removes every remaining item that shows [media] from the selected tab,
 * deselects it and posts the updated tab, then finishes the fragment's event.
 */
class RemoveMediaSuspendLambda(
    val outerScope: RemoveMediaCallback.CleanScope,
    val itemIterator: Ref.ObjectRef<Iterator<CleanupItem>>,
    val media: MediaItem?
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            while (itemIterator.element.hasNext()) {
                val item = itemIterator.element.next()
                // With a null media nothing matches, yet the loop still drains the iterator before
                // the finish event.
                if (media == null) {
                    continue
                }
                if (item.media!!.path == media.path) {
                    val selectTab = ImgCleanFragment.getViewModel(outerScope.callback.fragment).selected
                    if (selectTab != null) {
                        // The selected tab's timestamp drops by the item's offset; for example,
                        // 500 minus an offset of 120 leaves 380.
                        selectTab.timestamp = selectTab.timestamp - item.offset
                    }

                    (selectTab!!.items as MutableList<CleanupItem>).remove(item)
                    ImgCleanFragment.getViewModel(outerScope.callback.fragment).cleanHelper.update(selectTab)
                    MenuSelection.instance.deselect(item)
                    o00o0O.oOOo0Oo().o0O0Oooo(
                        CleanEvent(2, ImgCleanFragment.getViewModel(outerScope.callback.fragment).selected!!)
                    )
                }
            }

            outerScope.callback.fragment.viewModel.finishEvent.postValue(true)
        }
    }
}
