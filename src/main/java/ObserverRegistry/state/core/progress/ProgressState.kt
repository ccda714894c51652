package ObserverRegistry.state.core.progress

/** The app-wide load progress, in percent. */
class ProgressState {
    @Volatile
    var progress = 0

    companion object {
        val instance by lazy { ProgressState() }
    }
}
