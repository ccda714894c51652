package app

import android.Manifest

/** What the camera screens need granted before they open the camera. */
object CameraPermissions {
    @JvmField
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
}
