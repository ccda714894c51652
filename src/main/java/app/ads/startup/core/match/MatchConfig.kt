package app.ads.startup.core.match

/** Whether the SDK waits for an attribution match before the buy channel is read. */
class MatchConfig {
    @Volatile
    var matchEnabled = false

    companion object {
        private val shared by lazy { MatchConfig() }

        @JvmStatic
        fun getInstance(): MatchConfig = shared
    }
}
