package app.ui.card.state

import app.util.log.Logger

/** Hands out the logger that the scene and lock-screen code write their settings traces to. */
object PrefsProvider {
    @JvmStatic fun createSettings(): Logger = Logger.instance

    object Instance {
        fun settings(): Logger = createSettings()
    }
}
