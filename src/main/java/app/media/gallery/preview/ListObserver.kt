/*
 * Casts each observed value to a list and submits it to the owner adapter's differ.
 */
package app.media.gallery.preview

internal class ListObserver<T>(private val owner: WallpaperTabFragment) : androidx.lifecycle.Observer<kotlin.Any?> {
    override fun onChanged(t: kotlin.Any?) {
        @Suppress("UNCHECKED_CAST") val items = t as kotlin.collections.List<kotlin.Any>
        owner.adapter.differ!!.submitList(items)
    }
}
