// Stand-in for CameraX's androidx.camera.core (camera-core), which no served repository has: a device this host lacks.
// Only the members the app calls. The "camera" has no sensor: its capture writes a plain grey image to the given file,
// and its control keeps the zoom, torch and exposure it is set to (the zoom in the camera's zoom state).
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

abstract class UseCase

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

class Preview private constructor() : UseCase() {
    constructor(config: PreviewConfig) : this()

    interface SurfaceProvider

    class PreviewOutput

    interface OnPreviewOutputUpdateListener {
        fun onUpdated(output: PreviewOutput)
    }

    var torchOn = false
        private set

    fun enableTorch(torch: Boolean) {
        torchOn = torch
    }

    fun setOnPreviewOutputUpdateListener(listener: OnPreviewOutputUpdateListener) {}

    private var provider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        this.provider = provider
    }

    class Builder {
        fun build() = Preview()
    }
}

class ImageAnalysis private constructor(val targetResolution: Size?) : UseCase() {
    constructor(config: ImageAnalysisConfig) : this(config.targetResolution)

    enum class ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }
    class Builder {
        private var size: Size? = null
        fun setTargetResolution(size: Size) = apply { this.size = size }
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis(size)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture private constructor(private val aspectRatio: Int) : UseCase() {
    var targetRotation: Int = 0

    class Builder {
        private var aspectRatio = AspectRatio.RATIO_4_3
        fun setTargetAspectRatio(aspectRatio: Int) = apply { this.aspectRatio = aspectRatio }
        fun setFlashMode(flashMode: Int) = this
        fun setCaptureMode(captureMode: Int) = this
        fun build() = ImageCapture(aspectRatio)
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /** Writes a plain grey JPEG of the capture's aspect ratio to the file, then answers on the executor. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val result = runCatching {
            val bitmap = if (aspectRatio == AspectRatio.RATIO_16_9) Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
            else Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.GRAY)
            options.file.parentFile?.mkdirs()
            options.file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        executor.execute {
            result.exceptionOrNull()?.let { callback.onError(ImageCaptureException(it.toString(), it)) }
                ?: callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
        }
    }

    companion object {
        const val FLASH_MODE_OFF = 2
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
    }
}

class ZoomState(val zoomRatio: Float, val linearZoom: Float, val maxZoomRatio: Float, val minZoomRatio: Float)

class CameraInfo internal constructor() {
    internal val zoom = MutableLiveData(ZoomState(1f, 0f, 8f, 1f))
    val zoomState: LiveData<ZoomState> get() = zoom
    var torchOn = false
        internal set
    var exposureCompensationIndex = 0
        internal set
}

class CameraControl internal constructor(private val info: CameraInfo) {
    fun setZoomRatio(ratio: Float) {
        val r = ratio.coerceIn(1f, 8f)
        info.zoom.postValue(ZoomState(r, (r - 1f) / 7f, 8f, 1f))
    }

    fun setLinearZoom(linearZoom: Float) {
        val z = linearZoom.coerceIn(0f, 1f)
        info.zoom.postValue(ZoomState(1f + z * 7f, z, 8f, 1f))
    }

    fun enableTorch(torch: Boolean) {
        info.torchOn = torch
    }

    fun setExposureCompensationIndex(value: Int) {
        info.exposureCompensationIndex = value
    }
}

class Camera internal constructor(val cameraSelector: CameraSelector) {
    val cameraInfo = CameraInfo()
    val cameraControl = CameraControl(cameraInfo)
}

// The older CameraX API (alpha releases) that the camera page's controller calls: a process-wide binder and
// config objects; the bound use cases are kept, nothing is captured by them.
object CameraX {
    enum class LensFacing { FRONT, BACK }

    var boundUseCases: List<UseCase> = emptyList()
        private set

    @JvmStatic
    fun bindToLifecycle(owner: androidx.lifecycle.LifecycleOwner, vararg useCases: UseCase) {
        boundUseCases = boundUseCases + useCases
    }

    @JvmStatic
    fun unbindAll() {
        boundUseCases = emptyList()
    }

    @JvmStatic
    fun getCameraWithLensFacing(lensFacing: LensFacing): String = lensFacing.ordinal.toString()
}

class PreviewConfig private constructor(val lensFacing: CameraX.LensFacing?, val targetResolution: Size?) {
    class Builder {
        private var lensFacing: CameraX.LensFacing? = null
        private var size: Size? = null
        fun setLensFacing(lensFacing: CameraX.LensFacing) = apply { this.lensFacing = lensFacing }
        fun setTargetResolution(size: Size) = apply { this.size = size }
        fun build() = PreviewConfig(lensFacing, size)
    }
}

class ImageAnalysisConfig private constructor(val lensFacing: CameraX.LensFacing?, val targetResolution: Size?) {
    class Builder {
        private var lensFacing: CameraX.LensFacing? = null
        private var size: Size? = null
        fun setLensFacing(lensFacing: CameraX.LensFacing) = apply { this.lensFacing = lensFacing }
        fun setTargetResolution(size: Size) = apply { this.size = size }
        fun setImageReaderMode(mode: ImageAnalysis.ImageReaderMode) = this
        fun build() = ImageAnalysisConfig(lensFacing, size)
    }
}
