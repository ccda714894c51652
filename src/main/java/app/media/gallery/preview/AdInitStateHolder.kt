package app.media.gallery.preview

/** Hears from the live wallpaper that it is set: the detail page's wallpaper is no longer pending. */
class AdInitStateHolder(private val fragment: WallpaperDetailFragment) : () -> Unit {
    override fun invoke() { fragment.wallpaperSetPending = false }
}
