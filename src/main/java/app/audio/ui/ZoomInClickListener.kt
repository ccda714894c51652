/*
 * On click, reports an event through EventReporter, then sets the fragment's player controller to
 * a volume fraction of 1.0.
 */
package app.audio.ui

import android.view.View
import app.TextUtil
import app.storage2.EventReporter
import app.vibration.internal.VolumeController

class ZoomInClickListener(private val fragment: AudioFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The event is logged first, so it is recorded even if setVolumeFraction later throws.
        EventReporter.logEvent(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(), 128))
        val currentIndex = AudioFragment.initialIndex
        val playerController = fragment.playerController
        val volumeController = VolumeController.DEFAULT_VALUE
        playerController.setVolumeFraction(1.0f)
    }
}
