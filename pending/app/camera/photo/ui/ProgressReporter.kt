/*
 * Applies slider progress as a camera zoom value, shows the same value on the fragment's seek bar
 * and logs it; the drag callbacks do nothing.
 */
package app.camera.photo.ui

import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import app.TextUtil
import app.camera.photo.widget.SliderListener
import app.core.util.FileUtils

/** Turns slider progress into a camera zoom value and shows it on the seek bar. */
class ProgressReporter(
    private val fragment: MagnifierFragment,
    private val model: LiveData<ZoomState>?
) : SliderListener {

    override fun updateProgress(f: Float) {
        // With no model or no current ZoomState the call returns before touching the camera or the
        // seek bar.
        val zoomState = model?.value ?: return
        val range = zoomState.oO0O00o()
        fragment.cameraControl?.o00o0O(range * f)
        val seekBar = fragment.binding.seekBar
        // The target is range times f, so range 8 and f 0.5 give 4; toInt truncates for the seek
        // bar, so 4.9 shows as 4.
        val zoomLevel = range * f
        seekBar.progress = zoomLevel.toInt()
        FileUtils.Logger(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 211) + zoomLevel +
                TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(), 131) + f +
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 27) + range
        )
    }

    override fun onDragStart(x: Float, y: Float) {}

    override fun onDragMove(x: Float, y: Float) {}

    override fun onDragEnd(x: Float, y: Float) {}
}
