/*
 * Handles a click by capturing a still image from the fragment's ImageCapture into a new file
 * under its output directory. The file name is the current time formatted with a decoded date
 * pattern, followed by a decoded suffix. Metadata mirrors the image horizontally only when the
 * fragment's camera mode is 0. The result is delivered on the main thread to an AdController,
 * which gets the fragment and the same file.
 */
package app.camera.photo.ui

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import app.TextUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** Takes a picture into a timestamp-named file in the fragment's output directory. */
class ClickHandler(private val fragment: MagnifierFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no ImageCapture there is nothing to capture, so the click is ignored.
        val capture = fragment.imageCapture ?: return
        val outputDir = fragment.outputDirectory
        var photoFile: File? = null
        val outputFileOptions = run {
            // A null output directory leaves photoFile null, which makes the options null and
            // skips takePicture entirely.
            if (outputDir != null) {
                val format = TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(), 216)
                val suffix = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 159)
                val sdf = SimpleDateFormat(format, Locale.US)
                photoFile = File(outputDir, sdf.format(System.currentTimeMillis()) + suffix)
            }
            val metadata = ImageCapture.Metadata()
            metadata.isReversedHorizontal = fragment.cameraMode == 0
            val opts = photoFile?.let {
                ImageCapture.OutputFileOptions.Builder(it).setMetadata(metadata).build()
            }
            opts
        }
        outputFileOptions?.let {
            capture.takePicture(
                it,
                ContextCompat.getMainExecutor(fragment.requireContext()),
                AdController(fragment, photoFile)
            )
        }
    }
}
