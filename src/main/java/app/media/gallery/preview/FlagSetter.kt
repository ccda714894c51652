/*
 * Copies the Boolean argument into the target fragment's wallpaperSetPending flag and ignores the
 * integer argument.
 */
package app.media.gallery.preview

internal class FlagSetter internal constructor(private val target: WallpaperDetailFragment) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.Function2<kotlin.Int, kotlin.Boolean, kotlin.Unit> {
    override fun invoke(p1: kotlin.Int, p2: kotlin.Boolean) {
        target.wallpaperSetPending = p2
    }
}
