/*
 * Requests configuration through requestConfig, first logging runCount and then passing whether
 * any run-state change has incremented it. runCount is static and shared by all instances.
 * delayMillis subtracts the time since a timestamp stored in preferences from an interval read in
 * seconds from the parameter map.
 */
package app.proxy.delay

import app.ads.config.ConfigManager
import app.api.manager.flag.DefaultFlag
import app.cache.PrefsStore
import app.network.source.AppConfigManager
import app.proxy.log.ProxyLog
import lib.text.lookup.codec.TextLookup
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder

class SecondaryDelayWorker : DefaultFlag() {
    companion object {
        @JvmField
        var runCount = 0

        init {
            // Decodes two strings on class load; the results are unused.
            StringDecoder.decode(byteArrayOf(), 9)
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }

    override fun onRunChanged(shouldRun: Boolean) {
        // Increments on every call, whatever the shouldRun argument is.
        runCount += 1
    }

    override suspend fun doWork(): Boolean {
        ProxyLog.logger.d(
            StringDecoder.decode(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 169) + runCount
        )
        // Passes false only before the first run-state change and true from then on, since
        // runCount never decreases.
        return AppConfigManager.getInstance().requestConfig(runCount > 0)
    }

    override fun delayMillis(runAttempt: Int): Long {
        val prefs = PrefsStore.instance
        val runTime = prefs.getLong2(TextLookup.decode(byteArrayOf(), 166), 0)
        val offset = System.currentTimeMillis()
        // Interval in seconds from the parameter map; 21600 (six hours) when missing or invalid.
        val apiInterval =
            (ConfigManager.getParamMap()?.get(StringDecoder.decode(byteArrayOf(), 222))
                ?: "").toLongOrNull()
        var newIntervalMs = (apiInterval ?: 21600L) * 1000
        val elapsed = offset - runTime

        // Example: the default 21,600,000 ms with 7,200,000 ms elapsed gives 14,400,000. A stored
        // time ahead of the clock makes elapsed negative, so the wait exceeds the interval.
        if (elapsed <= newIntervalMs) {
            newIntervalMs -= elapsed
        }

        return newIntervalMs
    }
}
