/*
 * Replaces the adapter's whole list with each value emitted by the observed LiveData.
 */
package app.photo.camera

import androidx.lifecycle.Observer
import app.gallery.adapter2.ItemKey
import app.gallery.adapter2.PhotoItemProvider

class PhotoListObserver<T>(val adapter: PhotoItemProvider) : Observer<T> {


    override fun onChanged(value: T) {
        // 更新相册列表
        adapter.setList(value as List<ItemKey>)
    }

}
