package app.ads.sdk.config.network.platform.model

/** The Baidu node of the ad settings JSON; nothing reads its values. */
class BaiduConfig

/** The TT node of the ad settings JSON; nothing reads its values. */
class TtConfig
