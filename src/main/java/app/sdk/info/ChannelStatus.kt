package app.sdk.info

import app.ads.startup.core.init.ConfigType
import app.ads.startup.core.init.LoadState
import java.util.concurrent.ConcurrentHashMap

/** The last load state reported for each config type; -1 while none was reported. */
object ChannelStatus {
    private val states = ConcurrentHashMap<ConfigType, LoadState>()

    fun update(type: ConfigType, state: LoadState) {
        states[type] = state
    }

    fun statusOf(type: ConfigType): Int = states[type]?.ordinal ?: -1
}
