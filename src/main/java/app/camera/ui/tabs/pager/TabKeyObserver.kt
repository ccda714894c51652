/*
 * Casts each emitted value to ImageList and has the host's view model build pages for this key.
 */
package app.camera.ui.tabs.pager

import androidx.lifecycle.Observer
import app.download.model.ImageList

class TabKeyObserver<T>(
    private val host: GridFragment,
    private val key: String
) : Observer<T> {

    override fun onChanged(value: T) {
        host.viewModel.buildPages(value as ImageList, key)
    }
}
