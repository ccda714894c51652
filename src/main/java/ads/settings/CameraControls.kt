package ads.settings

/** One entry of the remote config's switch list ([ResultContainer.items]). */
class CameraControls {
    var isEnabled: Boolean = false
        private set
}
