/*
 * Returns string params from ConfigManager, using "" when they are missing. getFloat parses one
 * decoded key and falls back to default, so an absent key or "abc" gives 1f.
 */
package app.ads.config

import app.text.TextDecoder

object ConfigReader {
    fun getString(name: String): String = ConfigManager.getParamMap()?.get(name) ?: ""

    fun getFloat(default: Float = 1f): Float {
        return getString(TextDecoder.decode(byteArrayOf(), 107)).toFloatOrNull() ?: default
    }
}
