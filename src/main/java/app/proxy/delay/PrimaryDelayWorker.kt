/*
 * Requests automatic configuration, with shouldRun true only when no network is active. Each
 * run-state change increments the shared runCount, and doWork logs that count, passes whether it
 * is nonzero to requestAutoConfig and returns the result. delayMillis computes the wait from a
 * stored timestamp and an interval taken from the parameter map.
 */
package app.proxy.delay

import app.ads.config.ConfigManager
import app.api.manager.flag.DefaultFlag
import app.cache.PrefsStore
import app.net.NetworkUtil
import app.network.source.AppConfigManager
import app.proxy.log.ProxyLog
import lib.text.lookup.codec.TextLookup
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder

class PrimaryDelayWorker : DefaultFlag() {
    companion object {
        /**
         * Static and shared by all instances; it only increases, so after the first state change
         * every request gets true.
         */
        @JvmField
        var runCount = 0

        init {
            // Decodes two strings on class load; the results are unused.
            StringDecoder.decode(byteArrayOf(), 220)
            TextLookup.decode(byteArrayOf(), 87)
        }
    }

    override fun shouldRun(): Boolean = !NetworkUtil.hasActiveNetwork()

    override fun onRunChanged(shouldRun: Boolean) {
        // Counts every call, whether shouldRun is true or false.
        runCount += 1
    }

    override suspend fun doWork(): Boolean {
        ProxyLog.logger.d(
            StringDecoder.decode(byteArrayOf(), 57),
            TextLookup.decode(byteArrayOf(), 177) + runCount
        )
        return AppConfigManager.getInstance().requestAutoConfig(runCount > 0)
    }

    override fun delayMillis(runAttempt: Int): Long {
        val prefs = PrefsStore.instance
        val runTime = prefs.getLong2(StringDecoder.decode(byteArrayOf(), 248), 0)
        val offset = System.currentTimeMillis()
        // Interval in seconds from the parameter map; 21600 (six hours) when missing or invalid.
        val apiInterval =
            (ConfigManager.getParamMap()?.get(StringDecoder.decode(byteArrayOf(), 243))
                ?: "").toLongOrNull()
        var newIntervalMs = (apiInterval ?: 21600L) * 1000
        val elapsed = offset - runTime

        // The comparison is inclusive, so a delay of 0 results when elapsed equals the interval.
        // Beyond the interval the full interval is kept, so 7 hours elapsed under the default
        // gives 21,600,000.
        if (elapsed <= newIntervalMs) {
            newIntervalMs -= elapsed
        }

        return newIntervalMs
    }
}
