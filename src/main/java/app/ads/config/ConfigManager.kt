/*
 * Reads the ad configuration through getAdConfig, which pulls the current data from
 * AppConfigManager's config flow. getParamMap, getParam and the adConfig property all go through
 * it, so every read sees the latest data. keyName is derived once, at init.
 */
package app.ads.config

import app.network.source.AppConfigManager

object ConfigManager {

    @JvmField
    var keyName: String

    // 从末尾开始与前一字节异或还原，首字节与固定值异或
    init {
        val bytes = byteArrayOf()
        // The loop runs from the end, so bytes[i - 1] is still unchanged when it is read. An
        // ascending loop would XOR with bytes that were already rewritten. Arrays of size 0 or 1
        // skip the loop.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (246.toByte().toInt() xor bytes[0].toInt()).toByte()
        keyName = String(bytes, Charsets.UTF_8)
    }

    @Synchronized
    fun getParamMap(): Map<String, String>? = getAdConfig()?.params

    fun getParam(key: String): String {
        return getParamMap()?.get(key) ?: ""
    }

    @get:JvmName("adConfigValue") val adConfig: AdConfig? get() = getAdConfig()

    fun getAdConfig(): AdConfig? {
        // The as? cast yields null instead of throwing when the data is missing or is not an
        // AdConfig.
        return AppConfigManager.getInstance().getConfigFlow()?.data as? AdConfig
    }
}
