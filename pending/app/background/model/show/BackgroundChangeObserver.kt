/*
 * Forwards each emitted value, cast to ImageList, to the holder's third view model as a
 * PageListViewModel, which builds pages for this page key.
 */
package app.background.model.show

import androidx.lifecycle.Observer
import app.download.model.ImageList
import app.camera.result.PageListViewModel

class BackgroundChangeObserver<T>(val holder: ChangeBackgroundFragment, val pageKey: String): Observer<T> {
    override fun onChanged(p0: T) {
        val it: ImageList = p0 as ImageList
        (holder.thirdViewModel.value as PageListViewModel).buildPages(it, pageKey)
    }
}
