/*
 * Takes a WallList, keeps one ImageItem per distinct type, sorts those with KeyComparator, and
 * publishes their type strings as the host view model's categories list.
 */
package app.media.gallery.preview

import app.download.model.ImageItem
import app.download.model.WallList
import app.wallpaper.viewmodel.KeyComparator
import oOOOOoO0.oO0O00.ooooOo0o

class TypeDistinctObserver<T>(val host: WallpaperMainFragment) : ooooOo0o<Any?> {
    public override fun onChanged(data: Any?) {
        data as WallList
        val categories = ArrayList<String>()
        // Throws if images is null or any kept item has a null type.
        data.images!!.distinctBy { (it as ImageItem).type }.sortedWith(KeyComparator<Any>()).map { it as ImageItem }.let {
            it.forEach {
                categories.add(it.type!!)
            }
            host.getViewModel().categories.value=categories

        }
    }


}
