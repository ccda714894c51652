/*
 * On a use callback, logs and records an event, then after a half-second delay shows a
 * WallpaperAdSuccessDialog through the fragment's presenter.
 */
package app.media.gallery.preview

import androidx.lifecycle.lifecycleScope
import app.cache.throttle.EventDispatcher
import app.ui.dialog2.WallpaperAdSuccessDialog
import app.camera.image.LogProvider
import lottery.redpacket.ui.PhraseDialogPresenter
import app.text.codec.bytes.decoder.ByteTextDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import sdk.core.callback.ActionCallbacks

class WallpaperUseAction(val fragment: WallpaperDetailFragment) : ActionCallbacks.UseListener {
    override fun handleUse() {
        LogProvider.getLogger().log(ByteTextDecoder.decode(byteArrayOf(), 120))
        EventDispatcher.logEvent(oO0O00o.oO0oOO00(byteArrayOf(), 173))

        // In lifecycleScope, the delayed show is cancelled if the fragment is destroyed first.
        fragment.lifecycleScope.launch {
            delay(500)
            // Reading the lazy value creates the helper on first use; the cast throws if it is not
            // a PhraseDialogPresenter.
            val phraseManager = fragment.helperLazy.value as PhraseDialogPresenter
            val successDialog = WallpaperAdSuccessDialog()
            val manager = fragment.parentFragmentManager
            phraseManager.show(successDialog,
                manager,
                ByteTextDecoder.decode(byteArrayOf(), 199)
            ) {}
        }
    }
}
