package app.console.ads.settings

/** The console's ad-server settings: an entry is described as `host:port` (`SwitchDescribeLambda`). */
class AdsSettings {
    class Entry(val host: String?, val port: Int)
}
