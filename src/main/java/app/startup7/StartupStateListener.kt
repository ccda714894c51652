package app.startup7

import app.ads.startup.core.init.ConfigType
import app.ads.startup.core.init.LoadState
import app.ads.startup.core.init.StartupManager
import app.sdk.info.ChannelStatus

/** Records each config load state, which the app info reads back per channel. */
class StartupStateListener : StartupManager.StateListener {
    override fun onStateChanged(type: ConfigType, state: LoadState) {
        ChannelStatus.update(type, state)
    }
}
