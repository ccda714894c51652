/*
 * Switches the device torch through one shared CameraManager and a torchOn flag. turnOn first
 * calls initCameraManager, which fetches the manager and clears the flag, then turns the torch on
 * from API level M; turnOff uses the manager that turnOn assigned. Below M neither method touches
 * a camera.
 */
package app.cleanup.tools.ui.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.AppGlobals

object TorchController {
    lateinit var cameraManager: CameraManager

    @JvmField
    var torchOn = false

    @JvmStatic
    fun turnOn() {
        initCameraManager()
        if (torchOn) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Any exception is only printed, so torchOn still becomes true below.
                cameraManager.setTorchMode(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 59), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val pm = AppGlobals.getAppContext().packageManager
            val features = pm.systemAvailableFeatures
            // If no feature name matches the decoded string, the loop ends and the flag is set.
            for (feature in features) {
                if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 89) == feature.name) {
                    // The legacy camera is never set up, so this path fails like an unset lateinit property
                    throw UninitializedPropertyAccessException(
                        "lateinit property " +
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 183) +
                            " has not been initialized"
                    )
                }
            }
        }
        torchOn = true
    }

    @JvmStatic
    fun turnOff() {
        // Returning here also keeps cameraManager from being read before turnOn has assigned it.
        if (!torchOn) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The legacy camera is never set up, so this path fails like an unset lateinit property
            throw UninitializedPropertyAccessException(
                "lateinit property " +
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 201) +
                    " has not been initialized"
            )
        }
        try {
            // Only CameraAccessException is caught; any other exception leaves torchOn true.
            cameraManager.setTorchMode(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 182), false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        torchOn = false
    }

    @JvmStatic
    fun initCameraManager() {
        torchOn = false
        cameraManager = AppGlobals.getAppContext()
            .getSystemService(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 254)) as CameraManager
    }
}
