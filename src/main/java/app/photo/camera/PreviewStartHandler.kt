/*
 * Handles the result of starting the camera preview, and both paths first dispatch an event. On
 * success it resets the camera manager and gives the render pipeline dimensions adjusted for
 * rotation. It redraws when the view already has a size, then attaches a new texture view wired to
 * the fragment's surface listener. On failure it shows a short toast and finishes the activity.
 */
package app.photo.camera

import android.widget.Toast
import app.camera.image.LogProvider
import app.player.view.PlayerTextureView
import app.ui.binding2.CameraPreviewBindingBase
import app.cache.throttle.EventDispatcher
import app.text.codec.bytes.decoder.ByteTextDecoder
import lib.text.lookup.codec.TextLookup

class PreviewStartHandler(val fragment: CameraFragment) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        EventDispatcher.dispatch(TextLookup.lookup(byteArrayOf(), 109))
        if (success) {
            EventDispatcher.dispatch(ByteTextDecoder.decode(byteArrayOf(), 26))
            LogProvider.getLogger().log(ByteTextDecoder.decode(byteArrayOf(), 96))
            fragment.cameraManager.reset()

            // Width and height are swapped when the camera is rotated by 90 or 270 degrees.
            val width: Int
            val height: Int
            // Example: at orientation 90 or 270, getCurrentPage() becomes the width and
            // getPageCount() the height. At 0 or 180 the two are assigned the other way round.
            if (fragment.cameraManager.getOrientation() == 90 || fragment.cameraManager.getOrientation() == 270) {
                width = fragment.cameraManager.getCurrentPage()
                height = fragment.cameraManager.getPageCount()
            } else {
                width = fragment.cameraManager.getPageCount()
                height = fragment.cameraManager.getCurrentPage()
            }

            val renderThread = fragment.cameraThread
            val renderManager = renderThread.renderPipeline
            renderManager.videoWidth = width
            renderManager.videoHeight = height

            // Redrawing and coordinate updates are skipped while either view dimension is still
            // zero, so they only happen once the view has a size.
            if (renderManager.viewWidth != 0 && renderManager.viewHeight != 0) {
                renderManager.drawRenderers()
                renderManager.updateCoordinates()
            }

            fragment.viewModel = PlayerTextureView(fragment.requireContext())
            (fragment.requireBinding() as CameraPreviewBindingBase).cameraPreview.addView(fragment.viewModel)
            fragment.viewModel.surfaceTextureListener = fragment.surfaceListener
        } else {
            EventDispatcher.dispatch(ByteTextDecoder.decode(byteArrayOf(), 90))
            Toast.makeText(
                fragment.requireContext(),
                TextLookup.lookup(byteArrayOf(), 15),
                Toast.LENGTH_SHORT
            ).show()
            // No preview could start, so the whole activity is closed rather than left on an empty
            // screen.
            fragment.requireActivity().finish()
        }
    }
}
