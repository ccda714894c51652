package ads.settings

/** The base part ("b") of the ad config; its callers read no field of it yet. */
class RemoteConfig
