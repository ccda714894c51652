/*
 * Runs a periodic request for app version data. doWork skips the request unless intervalMillis has
 * passed since the stored lastRunTime, calls requestAppVersions, and records the current time in
 * preferences only when the request succeeds. delayMillis combines the same timestamp and interval
 * to work out the wait before the next run.
 */
package app.proxy.delay

import app.ads.config.ConfigManager
import app.api.manager.flag.DefaultFlag
import app.cache.PrefsStore
import app.network.source.AppConfigManager
import lib.text.lookup.codec.TextLookup
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder

class AppVersionsWorker : DefaultFlag() {
    companion object {
        init {
            // Decodes two strings on class load; the results are unused.
            StringDecoder.decode(byteArrayOf(), 58)
            TextLookup.decode(byteArrayOf(), 84)
        }
    }

    /**
     * Epoch milliseconds read from preferences, defaulting to 0 when absent, so with no stored
     * time the elapsed check sees a very large gap.
     */
    val lastRunTime: Long
        get() = PrefsStore.instance.getLong2(TextLookup.decode(byteArrayOf(), 125), 0)

    override suspend fun doWork(): Boolean {
        if (System.currentTimeMillis() - lastRunTime < intervalMillis)
            return false
        val success = AppConfigManager.getInstance().requestAppVersions()
        if (success) PrefsStore.instance
            .put(StringDecoder.decode(byteArrayOf(), 204), System.currentTimeMillis())
        return success
    }

    val intervalMillis: Long
        get() {
            val apiInterval =
                (ConfigManager.getParamMap()?.get(StringDecoder.decode(byteArrayOf(), 30))
                    ?: "").toLongOrNull()
            // The parameter is in seconds; a missing, empty or non-numeric value falls back to
            // 3600, and "120" gives 120000 ms.
            return (apiInterval ?: 3600L) * 1000
        }

    override fun delayMillis(runAttempt: Int): Long {
        val now = System.currentTimeMillis()
        val last = lastRunTime
        val interval = intervalMillis
        // Example: an interval of 3,600,000 ms and a last run 1,000,000 ms ago give 2,600,000;
        // once the interval has passed, the full interval is returned.
        return if (now - last < interval)
            interval - (now - last)
        else
            interval
    }
}
