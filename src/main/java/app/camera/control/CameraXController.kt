/*
 * Drives CameraX preview and image analysis use cases bound to one lifecycle owner, picking the
 * front lens when mVisible is true and the back lens otherwise, and tracking a torch flag in
 * mProgress. reset unbinds everything, rebuilds both use cases at imageWidth by imageHeight
 * through buildUseCases, binds them and turns the torch off. hide switches lens by toggling
 * mVisible between release and reset. isEmpty toggles mProgress between 0 and STATE_ARMED while
 * the back lens is active, and show then flashes the torch for 500 ms. The two size getters swap
 * width and height when orientation is 90 or 270.
 */
package app.camera.control

import android.annotation.SuppressLint
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner
import common.text.ByteStringDecoder
import app.camera.image.LogProvider
import app.camera.util.ToastUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

class CameraXController(lifecycleOwner: LifecycleOwner, executor: Executor) : CameraController {

    /**
     * Callback set through [setAnalyzer].
     */
    var callback: Callback? = null

    /**
     * Portrait width.
     */
    val portraitWidth = 720

    /**
     * Portrait height.
     */
    val portraitHeight = 1280

    /**
     * Capture width.
     */
    var imageWidth = portraitWidth

    /**
     * Capture height.
     */
    var imageHeight = portraitHeight

    /**
     * Orientation.
     */
    @JvmField
    var orientation = 90

    /**
     * The image analysis use case.
     */
    lateinit var imageAnalysis: ImageAnalysis

    /**
     * The preview use case.
     */
    lateinit var mCamera: Preview
    /**
     * The lifecycle owner the use cases are bound to.
     */
    var mLifecycleOwner: LifecycleOwner

    /**
     * Orientation event listener.
     */
    @JvmField var orientationListener: AdInitStateHolder? = null

    /**
     * Whether the front camera is used.
     */
    var mVisible = true

    /**
     * State variable marking the torch state.
     */
    var mProgress = 0

    /**
     * Torch state value when the flash is armed.
     */
    val STATE_ARMED = 1

    /**
     * Camera state listener.
     */
    var cameraStateListener: CameraStateListener? = null

    init {
        LogProvider.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 210))
        // mLifecycleOwner has no initializer, so it must be assigned here before reset can bind to
        // it.
        mLifecycleOwner = lifecycleOwner
        mVisible = true
        orientation = 90
    }

    /**
     * {@inheritDoc}
     */
    override fun getOrientation() = orientation

    /**
     * {@inheritDoc}
     */
    override fun reset() {
        // Old use cases are unbound first, since buildUseCases replaces mCamera and imageAnalysis
        // with new objects.
        CameraX.unbindAll()
        // Lens facing is fixed when the configs are built, so a lens change only takes effect
        // through this rebuild.
        buildUseCases()
        CameraX.bindToLifecycle(mLifecycleOwner, mCamera, imageAnalysis)
        // Matches the torch to mProgress, which buildUseCases has just set to 0.
        mCamera.enableTorch(false)
    }

    /**
     * {@inheritDoc}
     */
    override fun getCurrentPage(): Int {
        // With orientation 90 and the default 720 by 1280 this returns 720; with orientation 0 it
        // returns 1280.
        return if (orientation == 90 || orientation == 270) imageWidth else imageHeight
    }

    /**
     * {@inheritDoc}
     */
    override fun setEnabled(enabled: Boolean) {
        mVisible = enabled
    }

    /**
     * {@inheritDoc}
     */
    override fun show() {
        LogProvider.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 118) + mVisible + ByteStringDecoder.decode(byteArrayOf(), 237) + mProgress)
        // The torch is only flashed on the back lens while mProgress is STATE_ARMED.
        if (!mVisible) {
            if (mProgress == STATE_ARMED) {
                mCamera.enableTorch(true)
                // The delay runs in a coroutine, so show returns at once and the torch goes off
                // 500 ms later.
                MainScope().launch {
                    delay(500)
                    mCamera.enableTorch(false)
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun setOrientationListener(listener: AdInitStateHolder) {
        orientationListener = listener
    }

    /**
     * Sets the camera state listener.
     */
    fun setStateListener(listener: CameraStateListener) {
        cameraStateListener = listener
    }

    /**
     * {@inheritDoc}
     */
    override fun hide() {
        mCamera.enableTorch(false)
        release()
        // Flips the lens choice so that the buildUseCases call inside reset configures the other
        // camera.
        mVisible = !mVisible
        reset()
    }

    /**
     * {@inheritDoc}
     */
    override fun getPageCount(): Int {
        // Mirror of getCurrentPage: orientation 90 gives 1280 for the default size, orientation 0
        // gives 720.
        return if (orientation == 90 || orientation == 270) imageHeight else imageWidth
    }

    /**
     * {@inheritDoc}
     */
    override fun isVisible(): Boolean {
        return mVisible
    }

    /**
     * {@inheritDoc}
     */
    override fun getProgress(): Int {
        return mProgress
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("RestrictedApi")
    override fun release() {
        CameraX.getCameraWithLensFacing(if (mVisible) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.unbindAll()
    }

    override fun setAnalyzer(callback: Callback) {
        this.callback = callback
    }

    /**
     * Builds the preview and image analysis use cases.
     */
    fun buildUseCases() {
        // A rebuilt camera starts with the torch off, so the armed state is cleared.
        mProgress = 0

        // Create the preview use case configuration
        val previewConfig = PreviewConfig.Builder()
                .setLensFacing(if (mVisible) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
                .setTargetResolution(Size(imageWidth, imageHeight))

        // Create the preview use case
        mCamera = Preview(previewConfig.build())

        // Preview output updates are not handled
        mCamera.setOnPreviewOutputUpdateListener(object : Preview.OnPreviewOutputUpdateListener {

            override fun onUpdated(output: Preview.PreviewOutput) {
            }
        })

        // ACQUIRE_LATEST_IMAGE lets the analyzer receive the newest frame, skipping older ones.
        val config = ImageAnalysisConfig.Builder()
                .setLensFacing(if (mVisible) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
                .setTargetResolution(Size(imageWidth, imageHeight))
                .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)

        // Create the image analysis use case
        imageAnalysis = ImageAnalysis(config.build())
    }

    /**
     * {@inheritDoc}
     */
    override fun isEmpty(): Boolean {
        // Returns true only on the change from 0 to STATE_ARMED. With the back lens, calls
        // starting at 0 return true, then false, then true again.
        return run {
            if (mVisible) {
                // With the front lens a message is shown and mProgress stays unchanged.
                ToastUtil.show(ByteStringDecoder.decode(byteArrayOf(), 197))
                return false
            }
            if (mProgress == 0) {
                mProgress = STATE_ARMED
                return true
            }
            if (mProgress == STATE_ARMED) {
                mProgress = 0
            }
            return false
        }
    }

    /**
     * No-op; the host is not stored.
     */
    override fun setHost(host: Host) {}

    /**
     * No-op; this callback is not stored.
     */
    override fun setCallback(callback: Callback2) {}
}
