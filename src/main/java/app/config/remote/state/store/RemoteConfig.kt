package app.config.remote.state.store

/**
 * The remote config's parameters, by name. They come from a server whose address is a hidden string, so no fetch
 * reaches it in this build and there are none: [params] is null, as before a first fetch.
 */
object RemoteConfig {
    fun params(): Map<String, String>? = null

    /** How the ad manager sizes banners (0: half the screen's long side); unset (-1) without a fetch. */
    @JvmField
    var bannerType: Int = -1

    @JvmStatic
    fun getInstance(): RemoteConfig = this

    fun getString(key: String): String = params()?.get(key) ?: ""
}
