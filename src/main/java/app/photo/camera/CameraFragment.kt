/*
 * Runs a camera preview screen: it wires the toolbar and capture controls, bumps usage counters in
 * MMKV, and coordinates a CameraXController with a separate RenderThread. Each onResume builds a
 * fresh RenderThread and controller, registers this fragment as their listener, callback and host,
 * and requests permissions before the preview starts. onPause releases the controller and onStop
 * quits the render thread's looper. Surface events from the TextureView listener and capture taps
 * reach the render thread as handler messages, with the pending-capture flag set under the
 * thread's lock first.
 */
package app.photo.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.common.base.BaseFragment
import app.cache.throttle.EventDispatcher
import app.notify.Notifier
import app.camera.image.DownloadStarter
import app.camera.image.LogProvider
import app.navigation.setThrottledClickListener
import app.photo.R
import app.camera.control.CameraControl
import app.camera.control.CameraXController
import app.camera.control.Callback2
import app.camera.control.Host
import app.camera.control.SharedRegistry
import app.camera.control.Tag
import app.camera.control.ViewController
import render.surface.RenderThread
import app.ui.binding2.FragmentCameraPreviewBinding as PhotoFragmentCameraPreviewBinding
import app.player.view.PlayerTextureView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mmkv.MMKV
import lib.text.codec.core.TextCodec
import java.util.Objects
import app.photo.camera.NavigationToast as GalleryLauncher
import core.text.StringCodec

@Route(path = "/photo/camera")
class CameraFragment : BaseFragment<PhotoFragmentCameraPreviewBinding>(), Tag, Host, Callback2,
    CameraControl {
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): PhotoFragmentCameraPreviewBinding {
        return PhotoFragmentCameraPreviewBinding.inflate(inflater, container, false)
    }

    lateinit var viewModel: PlayerTextureView
    /**
     * Replaced with a new instance on every onResume; the surface listener, onPause and onStop all
     * read it, so none of them may run before the first onResume.
     */
    lateinit var cameraThread: RenderThread

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * MMKV's default instance, used here only for the counters written in initView.
     */
    private val preferences: MMKV = MMKV.defaultMMKV()

    /**
     * Exactly 1 from getProgress() shows the open icon and every other value shows the closed one;
     * it is called after each flash tap and on every resume, so the icon is re-read from the
     * controller each time.
     */
    fun updateFlashIcon() {
        if (this.cameraManager.getProgress() == 1) {
            binding.splashLight.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            binding.splashLight.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {
        val editor = preferences
        // Reads an int with a default of 1 and writes that value plus one, so when nothing has
        // been stored yet the written value is 2; MMKV keeps it across launches.
        editor.encode(StringCodec.decode(byteArrayOf(), 9), (preferences.decodeInt(
            StringCodec.decode(byteArrayOf(), 16), 1
        ) + 1))
        val mode = Notifier.type
        // one counter per capture type
        when (mode.ordinal) {
            0 -> {
                val store = preferences
                store.encode(TextCodec.decode(byteArrayOf(), 102), (preferences.decodeInt(
                    StringCodec.decode(byteArrayOf(), 211), 1
                ) + 1))
            }
            1 -> {
                val store = preferences
                store.encode(StringCodec.decode(byteArrayOf(), 142), (preferences.decodeInt(
                    StringCodec.decode(byteArrayOf(), 14), 1
                ) + 1))
            }
            2 -> {
                val store = preferences
                store.encode(StringCodec.decode(byteArrayOf(), 224), (preferences.decodeInt(
                    StringCodec.decode(byteArrayOf(), 151), 1
                ) + 1))
            }
            3 -> {
                val store = preferences
                store.encode(TextCodec.decode(byteArrayOf(), 12), (preferences.decodeInt(
                    StringCodec.decode(byteArrayOf(), 219), 1
                ) + 1))
            }
        }
        binding.titleText.setText(mode.title)
        binding.backButton.setThrottledClickListener {
            EventDispatcher.track(TextCodec.decode(byteArrayOf(), 248))
            Notifier.dispatch(TextCodec.decode(byteArrayOf(), 134))
            activity?.finish()
        }
        binding.splashLight.setThrottledClickListener {
            EventDispatcher.track(StringCodec.decode(byteArrayOf(), 243))
            // The flash tap only calls isEmpty() on the controller and logs the result; the icon
            // is then refreshed from getProgress(), not from this return value.
            val is_vivisible = cameraManager.isEmpty()
            LogProvider.get().log(StringCodec.decode(byteArrayOf(), 154) + is_vivisible)
            updateFlashIcon()
        }
        binding.switchCameraButton.setThrottledClickListener {
            EventDispatcher.track(TextCodec.decode(byteArrayOf(), 114))
            // Switching camera re-enables the capture button that a capture tap disables.
            binding.captureButton.isEnabled = true
            cameraManager.hide()
        }
        binding.galleryButton.setThrottledClickListener {
            EventDispatcher.track(TextCodec.decode(byteArrayOf(), 156))
            DownloadStarter.requestPermissions(
                this, emptyArray(), callback = GalleryLauncher
            )
        }
        binding.captureButton.setThrottledClickListener {
            EventDispatcher.track(TextCodec.decode(byteArrayOf(), 55))
            // Stays disabled until a camera switch or the next onResume, so repeated taps cannot
            // flag several captures in a row.
            binding.captureButton.isEnabled = false
            LogProvider.get().log(StringCodec.decode(byteArrayOf(), 78) + this@CameraFragment.cameraManager.isVisible().toString())
            this@CameraFragment.cameraManager.show()
            val thread = cameraThread
            // flag a pending capture and wake the render thread
            synchronized(thread.lock) {
                thread.renderState.capturePending = true
            }
            // The flag is written before the message is sent, so when the render thread's handler
            // runs it already sees capturePending as true.
            thread.getHandler().sendEmptyMessage(4)
        }
        binding.faceBeautyButton.setOnClickListener { v ->
            EventDispatcher.track(StringCodec.decode(byteArrayOf(), 73))
            // Toggles between VISIBLE and INVISIBLE, so the slider keeps its layout space while
            // hidden; GONE is never used.
            if (binding.beautySeek.visibility == View.VISIBLE) {
                (binding.beautySeek as SeekBar).visibility = View.INVISIBLE
            } else {
                (binding.beautySeek as SeekBar).visibility = View.VISIBLE
            }
        }
        binding.beautySeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seek: SeekBar?) {
            }

            override fun onStopTrackingTouch(seek: SeekBar?) {
            }

            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                // Divides progress by 100 to get a fraction: progress 75 gives 0.75, and that one
                // value goes to both the current and the target beauty level.
                val so = progress / 100f
                cameraController.config.beautyLevel = so
                cameraController.config.targetBeautyLevel = so
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    lateinit var cameraManager: ViewController
    lateinit var cameraController: SharedRegistry

    override fun onResume() {
        super.onResume()
        EventDispatcher.track(TextCodec.decode(byteArrayOf(), 18))
        LogProvider.get().log(StringCodec.decode(byteArrayOf(), 175))
        Notifier.dispatch(StringCodec.decode(byteArrayOf(), 85))
        cameraController = SharedRegistry.sharedInstance
        cameraThread = RenderThread(requireContext())
        // start the render thread only once
        synchronized(cameraThread) {
            if (!cameraThread.started) {
                cameraThread.start()
                cameraThread.started = true
            }
        }
        // The controller gets the main-thread executor and then this fragment as state listener,
        // callback and host before it is enabled.
        var cameraCt = CameraXController(this, ContextCompat.getMainExecutor(requireContext()))
        cameraManager = cameraCt
        cameraCt.setStateListener(this)
        cameraManager.setCallback(this)
        cameraManager.setHost(this)
        cameraManager.setEnabled(true)
        // Preview start is passed to PreviewStartHandler as the permission callback, so it happens
        // through that callback rather than directly here.
        DownloadStarter.requestPermissions(this, emptyArray(), callback = PreviewStartHandler(this))
        updateFlashIcon()
        binding.captureButton.isEnabled = true
        // Paired with the reset to null in onPause, so the registry holds this fragment as
        // listener only while it is resumed.
        cameraController.listener = this
    }

    override fun onStop() {
        super.onStop()
        LogProvider.get().log(StringCodec.decode(byteArrayOf(), 143))
        synchronized(cameraThread) {
            val looper: Looper? = cameraThread.getRenderLooper()
            // quitSafely lets messages that are already due be handled and drops later ones; a
            // null looper is skipped.
            looper?.quitSafely()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        LogProvider.get().log(TextCodec.decode(byteArrayOf(), 231))
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        LogProvider.get().log(StringCodec.decode(byteArrayOf(), 160))
        Objects.requireNonNull(cameraThread)
        // Releases the controller built in onResume; the next onResume creates a new one.
        cameraManager.release()
        cameraController.listener = null
    }

    override fun onCameraIdle() {
    }

    val surfaceListener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture, width: Int, height: Int
        ) {
            // Size changes are passed straight to the render thread object on the UI thread, not
            // through its handler.
            cameraThread.onSizeChanged(width, height)
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            val handler: Handler = cameraThread.getHandler()
            // Sends a what=3 message without waiting for it; returning true tells the TextureView
            // it may release the SurfaceTexture itself.
            handler.sendMessage(handler.obtainMessage(3))
            LogProvider.get().log(TextCodec.decode(byteArrayOf(), 197))
            return true
        }

        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture, width: Int, height: Int
        ) {
            // hand the new surface to the render thread
            val handler: Handler = cameraThread.getHandler()
            // The SurfaceTexture travels as the message obj; the size is reported right after,
            // directly on this thread.
            handler.sendMessage(handler.obtainMessage(1, surface))
            cameraThread.onSizeChanged(width, height)
        }
    }
}
