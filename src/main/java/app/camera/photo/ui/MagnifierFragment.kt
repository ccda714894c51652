/*
 * Runs a CameraX magnifier screen that binds a preview, a quality-first still capture and an
 * analysis use case to the fragment, with pinch and slider zoom, exposure, torch and front/back
 * switching. loadData wires the controls, asks for permissions if they are missing, and prepares
 * the analysis use case and output directory. startCamera does the binding once the camera
 * provider future completes on the main thread. It is called on resume, on permission grant and on
 * lens switch, and each call unbinds everything before rebinding, while onPause and onStop unbind.
 * Picking a gallery image stores its path and navigates to another route.
 */
package app.camera.photo.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.vibration.internal.AppDirectories
import app.CameraPermissions
import app.camera.touch.CameraTouchListener
import app.common.data.prefs.AppRemovePopupScenes
import app.util.log.Logger
import app.common.storage.kv.FileUtils
import app.util.text.codec.core.StringDecoder
import app.databinding2.Layout
import app.databinding2.databinding.MagnifierFragmentBinding
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.ui.common.ToastUtils
import app.viewmodel.MagnifierViewModel
import app.viewmodel.MagnifierViewModelFactory
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseBindingFragment<MagnifierFragmentBinding, BaseViewModel>() {



    override fun getLayoutId(): Int {
        return Layout.magnifier_fragment

    }

    /**
     * A new single-thread executor replaces this on every startCamera call, and onPause shuts it
     * down.
     */
    var cameraExecutor: ExecutorService? = null
    /**
     * Built in loadData and passed to bindToLifecycle with whatever value it holds when the
     * provider future completes.
     */
    var imageAnalysis: ImageAnalysis? = null
    var cameraProvider: ProcessCameraProvider? = null
    var ready = false
    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached; capture
     * callbacks run on this main-thread executor.
     */
    val mainExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Drives both the capture target ratio and the analysis resolution chosen in loadData.
     */
    var aspectRatio: Int = AspectRatio.RATIO_16_9

    @SuppressLint("RestrictedApi", "WrongConstant")
    fun startCamera() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        val context = requireContext()
        val future = ProcessCameraProvider.getInstance(context)

        // Runs on the main executor registered below, after the future has completed, so
        // future.get() returns without blocking.
        val runnable = Runnable {
            cameraProvider = future.get()
            preview = Preview.Builder().build().also {
                it.setSurfaceProvider(bindingOf().previewView.surfaceProvider)
            }
            imageCapture = ImageCapture.Builder()
                .setTargetAspectRatio(aspectRatio)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .build()
            // Keeps the capture rotation in step with the way the device is held
            object : OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(orientation: Int) {
                    // Maps sensor degrees to a display rotation. For example, 100 falls in 45..134
                    // and gives ROTATION_270. Both 350 and 10 give ROTATION_0, as does the
                    // unknown-orientation value of -1 through the else branch.
                    val rotation = when (orientation) {
                        in 45..134 -> Surface.ROTATION_270
                        in 135..224 -> Surface.ROTATION_180
                        in 225..314 -> Surface.ROTATION_90
                        else -> Surface.ROTATION_0
                    }
                    imageCapture!!.targetRotation = rotation
                }
            }.enable()
            try {
                // Clearing earlier bindings first lets a resume or a lens switch rebind the same
                // use cases without conflict.
                cameraProvider?.unbindAll()
                // Uses the cameraSelector field, which the switch button rebuilds before calling
                // startCamera again.
                camera = cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis)
                cameraInfo = camera!!.cameraInfo
                cameraControl = camera!!.cameraControl
                // The zoom LiveData is read on every pinch, so the scale applies to the latest
                // ratio: 2.0 at a 1.1 scale gives 2.2, and a missing value starts from 1.
                val zoomState = cameraInfo?.zoomState
                val touchListener = CameraTouchListener(requireContext())
                // Pinch gestures scale the current zoom ratio
                touchListener.onScaleListener = { scaleFactor: Float ->
                    val currentZoomRatio = zoomState?.value?.zoomRatio ?: 1f
                    cameraControl?.setZoomRatio(currentZoomRatio * scaleFactor)
                }
                bindingOf().previewView.setOnTouchListener(touchListener)
            } catch (e: Exception) {
                // Any failure in binding or wiring the gesture is logged here, and the camera
                // fields keep their earlier values.
                Log.e(logTag, oO0O00o.oO0oOO00(byteArrayOf(), 118), e)
            }
        }
        val executorService = ContextCompat.getMainExecutor(requireContext())
        future.addListener(runnable, executorService)

    }

    val logTag = StringDecoder.decode(byteArrayOf(), 115)


    override fun loadData() {

        if (hasPermissions()) {
            startCamera()
        } else {
            // Request code 101 is the one onRequestPermissionsResult checks before retrying
            // startCamera.
            ActivityCompat.requestPermissions(requireActivity(), CameraPermissions.REQUIRED_PERMISSIONS, 101)
        }
        bindingOf().tvGuide.setOnClickListener { activity?.finish() }
        bindingOf().flashButton.setOnClickListener {
            // The torch state is kept only in this field and flips on each tap; it is not read
            // back from the camera.
            flashOn = !flashOn
            cameraControl?.enableTorch(flashOn)
        }
        bindingOf().switchButton.setOnClickListener {
            lensFacing = if (CameraSelector.LENS_FACING_BACK == lensFacing) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            // The rebuilt selector takes effect when startCamera unbinds and rebinds.
            cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            startCamera()

        }
        bindingOf().albumButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // The result arrives in onActivityResult under pickImageRequestCode, 2.
            startActivityForResult(intent, pickImageRequestCode)
        }
        bindingOf().brightnessSeekBar.setOnProgressCallback { _, progress, _ ->
            cameraControl?.setExposureCompensationIndex(progress.toInt())
        }
        bindingOf().zoomSeekBar.setOnProgressCallback { _, progress, _ ->
            cameraControl?.setLinearZoom(progress / 100f)
        }
        bindingOf().captureButton.setOnClickListener {
            // Files are named by the current milliseconds. outputDirectory is set at the end of
            // loadData, before any tap can reach this.
            val photoFile = File(outputDirectory, "${System.currentTimeMillis()}.jpg")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            imageCapture?.takePicture(outputOptions, mainExecutor, object : ImageCapture.OnImageSavedCallback {
                // A successful save triggers nothing further here.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e(logTag, exception.message, exception)
                }
            })
        }

        // With the default 16:9 ratio this picks 720x1280, and with 4:3 it picks 720x960.
        val size = if (aspectRatio == AspectRatio.RATIO_4_3) Size(720, 960) else Size(720, 1280)
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(size)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()


        val ints = requireActivity().contentResolver
        // Any failure reading the system setting leaves brightness at 0.
        brightness = try {
            Settings.System.getInt(ints, StringDecoder.decode(byteArrayOf(), 94))

        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        // The guide shows unless the stored flag is true, and a missing flag defaults to false, so
        // the guide shows.
        if (!AppRemovePopupScenes.getBoolean(
                oO0O00o.oO0oOO00(byteArrayOf(), 73), false
            )
        ) {
            bindingOf().tvGuide.visibility = View.VISIBLE
        } else {
            bindingOf().tvGuide.visibility = View.GONE
        }

        // Resolved on every loadData call; capture files are written under this directory.
        outputDirectory = AppDirectories.resolveCacheDir(requireContext())

    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(viewModelStore, MagnifierViewModelFactory())
            .get(MagnifierViewModel::class.java)
    }


    var brightness: Int = 0


    var flashOn = false
    var imageCapture: ImageCapture? = null
    var camera: Camera? = null
    var cameraControl: CameraControl? = null
    var cameraInfo: CameraInfo? = null

    var preview: Preview? = null

    /**
     * True only when every required permission is granted, and also true for an empty list.
     */
    fun hasPermissions(): Boolean {
        return CameraPermissions.REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(), it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    var outputDirectory: File? = null

    var pickImageRequestCode = 2


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful gallery pick with returned data is handled; anything else falls
        // through after the super call.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val uri: Uri? = data.data
            val projection = arrayOf<String?>()
            val cursor = uri?.let {
                requireActivity().contentResolver.query(
                    it, projection, null, null, null
                )
            }
            cursor?.moveToFirst()
            val index = cursor!!.getColumnIndex(projection[0])
            val picturePath = cursor.getString(index)
            cursor.close()
            // The picked path goes into the shared key-value store together with an int of 2
            // before the router opens the next screen.
            val logger = FileUtils.getInstance()
            logger.putInt(StringDecoder.decode(byteArrayOf(), 110), 2)
            logger.putString(oO0O00o.oO0oOO00(byteArrayOf(), 75), picturePath)
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 31)).navigation()
        }
    }

    override fun onPause() {
        Logger.d(oO0O00o.oO0oOO00(byteArrayOf(), 199))
        // Releases the camera while paused; onResume calls startCamera to bind it again.
        cameraProvider?.unbindAll()
        bindingOf().flashButton.postInvalidate()
        cameraExecutor?.shutdown()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only the code used in loadData is handled. If permissions are still missing after the
        // prompt, a toast is shown and the host activity closes.
        if (requestCode == 101) {
            if (hasPermissions()) {
                startCamera()
            } else {
                ToastUtils.showToast(oO0O00o.oO0oOO00(byteArrayOf(), 172))
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        Logger.d(StringDecoder.decode(byteArrayOf(), 165))
        // Runs on every resume, so the camera rebinds with the current selector and use cases
        // after returning to the screen.
        startCamera()
        super.onResume()
    }

    override fun onStop() {
        Logger.d(oO0O00o.oO0oOO00(byteArrayOf(), 23))
        // Unbinds again on stop, which also covers the case where stop follows without a resume in
        // between.
        cameraProvider?.unbindAll()
        bindingOf().flashButton.postInvalidate()
        super.onStop()
    }

    override fun initDialog() {
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Starts on the back camera, matching the initial lensFacing, until the switch button replaces
     * it.
     */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

}
