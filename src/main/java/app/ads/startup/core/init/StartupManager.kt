package app.ads.startup.core.init

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the SDK's loaded configs and tells its listeners about config loads and attribution matches. */
class StartupManager {

    fun interface StateListener {
        fun onStateChanged(type: ConfigType, state: LoadState)
    }

    interface MatchListener {
        fun onMatched(videoId: String?, unitId: String?)
    }

    val listeners: MutableList<StateListener> = CopyOnWriteArrayList()
    private val matchListeners: MutableList<MatchListener> = CopyOnWriteArrayList()

    @Volatile
    var adConfig: String? = null

    @Volatile
    var mmConfig: String? = null

    fun addMatchListener(listener: MatchListener) {
        matchListeners.add(listener)
    }

    /** A config of the given type was loaded (or failed); keeps it and tells the listeners. */
    fun onConfigLoaded(type: ConfigType, state: LoadState, config: String?) {
        if (state == LoadState.SUCCESS) {
            when (type) {
                ConfigType.CTYPE_AD -> adConfig = config
                ConfigType.CTYPE_MM -> mmConfig = config
                else -> Unit
            }
        }
        listeners.forEach { it.onStateChanged(type, state) }
    }

    fun onMatched(videoId: String?, unitId: String?) {
        matchListeners.forEach { it.onMatched(videoId, unitId) }
    }

    companion object {
        private val shared by lazy { StartupManager() }

        @JvmStatic
        fun getInstance(): StartupManager = shared
    }
}
