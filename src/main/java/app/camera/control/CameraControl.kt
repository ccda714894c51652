package app.camera.control

/** Told by the camera's shared registry when the camera is idle. */
interface CameraControl {
    fun onCameraIdle()
}
