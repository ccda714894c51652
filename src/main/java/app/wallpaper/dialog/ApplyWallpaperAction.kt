/*
 * Handles a view click by logging one event and dispatching another. It then dismisses the dialog
 * reached through the state's outer reference, sets the held bitmap as the lock-screen wallpaper
 * and shows a tip.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.cache.throttle.EventDispatcher
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.camera.image.LogProvider
import kotlin.jvm.internal.Lambda
import app.wallpaper.dialog.WallpaperTipDialog as WallpaperPreviewDialog
import app.util.text.codec.core.StringDecoder

class ApplyWallpaperAction(
    @JvmField val fragment: WallpaperPreviewDialog.WallpaperDialogState,
    @JvmField val bitmap: Bitmap
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        LogProvider.logger.logEvent(ByteTextDecoder.decode(byteArrayOf(), 157))
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 37))
        // Allowing state loss lets the dismissal go through even after the host's state is saved.
        fragment.outer.dismissAllowingStateLoss()
        fragment.outer.setLockWallpaper(bitmap)
        fragment.outer.showTip()
    }
}
