/*
 * Follows the same click flow as ApplyWallpaperAction but sets the bitmap as the home-screen
 * wallpaper: it logs, dispatches, dismisses the outer dialog, applies the wallpaper and shows a
 * tip.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.cache.throttle.EventDispatcher
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.camera.image.LogProvider
import kotlin.jvm.internal.Lambda
import app.wallpaper.dialog.WallpaperTipDialog as WallpaperPreviewDialog

class ApplyWallpaperTask(
    @JvmField val fragment: WallpaperPreviewDialog.WallpaperDialogState,
    @JvmField val bitmap: Bitmap
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        LogProvider.logger.logEvent(ByteTextDecoder.decode(byteArrayOf(), 39))
        EventDispatcher.dispatch(ByteTextDecoder.decode(byteArrayOf(), 209))
        // The dialog is dismissed before the wallpaper is set and the tip appears, and all three
        // calls go to the same outer dialog.
        fragment.outer.dismissAllowingStateLoss()
        fragment.outer.setHomeWallpaper(bitmap)
        fragment.outer.showTip()
    }
}
