package app.camera.control

/** The camera page's camera: a view controller that is also told the orientation listener and the frame analyzer. */
interface CameraController : ViewController {
    fun setOrientationListener(listener: AdInitStateHolder)
    fun setAnalyzer(callback: Callback)
}

/** Listens to the device orientation for the camera. */
interface AdInitStateHolder

/** Gets the camera's analysed frames. */
interface Callback

/** The camera's state listener: the page, as its tag. */
typealias CameraStateListener = Tag
