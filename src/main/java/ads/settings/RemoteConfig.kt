package ads.settings

/** The base part ("b") of the ad config. */
class RemoteConfig {
    /** Seconds after the first start before counted items may show. */
    var ttlSeconds: Int? = null
}
