/*
 * Resets and commits the AppThrottle store at most once per hour, measured against a timestamp
 * kept in preferences. doWork clears the store only after an hour has passed and AppThrottle is
 * initialized, then records the current time. It returns true on every path, and delayMillis waits
 * out the rest of the hour.
 */
package app.proxy.delay

import app.api.manager.flag.DefaultFlag
import app.cache.PrefsStore
import app.cache.throttle.AppThrottle
import lib.text.lookup.codec.TextLookup
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder

class HourlyDelayWorker : DefaultFlag() {
    companion object {
        private const val ONE_HOUR_MILLIS = 3600000L

        init {
            // Decodes two strings on class load; the results are unused.
            StringDecoder.decode(byteArrayOf(), 145)
            StringDecoder.decode(byteArrayOf(), 239)
        }
    }

    override suspend fun doWork(): Boolean {
        // Check if the last run time was more than one hour ago
        if (System.currentTimeMillis() - lastRunTime >= ONE_HOUR_MILLIS) {
            // When the throttle is not initialized, nothing is reset and no time is recorded, so
            // the next run repeats the hour check.
            if (AppThrottle.isInitialized) {
                AppThrottle.store.reset()
                AppThrottle.store.commit()

                PrefsStore.instance.put(StringDecoder.decode(byteArrayOf(), 52), System.currentTimeMillis())
            }
        }

        return true
    }

    val lastRunTime: Long
        get() = PrefsStore.instance.getLong2(TextLookup.decode(byteArrayOf(), 196), 0)

    override fun delayMillis(runAttempt: Int): Long {
        val offset = System.currentTimeMillis()
        val runTime = lastRunTime
        val newIntervalMs = ONE_HOUR_MILLIS
        val elapsed = offset - runTime

        // Example: 1,200,000 ms elapsed leaves 2,400,000 ms, and at or past an hour the wait is
        // the full 3,600,000 ms.
        return if (elapsed < newIntervalMs) {
            newIntervalMs - elapsed
        } else {
            newIntervalMs
        }
    }
}
