/*
 * Checks three pieces of startup state: the config flow, the module registry's attributes and the
 * app-versions flow. The worker qualifies to run when any one of them is missing or failed. On
 * running, it re-checks each one and, for every failure, logs a message and schedules a separate
 * follow-up worker after a short delay.
 */
package app.proxy.delay

import app.ads.loader.ModuleRegistry
import app.api.manager.flag.DefaultFlag
import app.api.manager.flag.ProxyWorker
import app.log.logger.logMessage
import app.network.source.AppConfigManager
import app.news.config2.NewsConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigCheckWorker : DefaultFlag() {
    /**
     * Uses short-circuiting ||, so the later checks are skipped once an earlier one reports a
     * failure.
     */
    override fun shouldRun(): Boolean = hasConfigFlowError() || hasRemoteConfigMissing() || hasAppConfigError()

    fun hasRemoteConfigMissing(): Boolean {
        val attributeResult = ModuleRegistry.instance.attributes
        return attributeResult == null
    }

    fun hasConfigFlowError(): Boolean {
        val response = AppConfigManager.instance.getConfigFlow()
        // A null response is treated the same as a response flagged isError.
        return response == null || response.isError
    }

    fun hasAppConfigError(): Boolean {
        val response = AppConfigManager.instance.getAppVersionsFlow()
        return response == null || response.isError
    }

    override suspend fun doWork(): Boolean {
        // The three checks are re-read here, not reused from shouldRun, so a single run can
        // schedule none, one, two or all three follow-ups.
        if (hasConfigFlowError()) {
            NewsConfig.logMessage(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 93),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 91)
            )
            withContext(Dispatchers.IO) {
                // Follow-up delays are staggered across the branches: 0 ms here, 1000 ms for
                // HourlyDelayWorker and 2000 ms for PrimaryDelayWorker.
                ProxyWorker.scheduler.schedule(
                    SecondaryDelayWorker::class.java,
                    TimeUnit.SECONDS.toMillis(0)
                )
            }
        }

        if (hasRemoteConfigMissing()) {
            NewsConfig.logMessage(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 152),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 98)
            )
            withContext(Dispatchers.IO) {
                ProxyWorker.scheduler.schedule(
                    HourlyDelayWorker::class.java,
                    TimeUnit.SECONDS.toMillis(1L)
                )
            }
        }

        if (hasAppConfigError()) {
            NewsConfig.logMessage(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 175),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 85)
            )
            withContext(Dispatchers.IO) {
                ProxyWorker.scheduler.schedule(
                    PrimaryDelayWorker::class.java,
                    TimeUnit.SECONDS.toMillis(2L)
                )
            }
        }
        // Reports true whichever branches fired, including when none did.
        return true
    }


    override fun delayMillis(retryCount: Int): Long {
        // Always 30000 ms, so retryCount has no effect and there is no backoff.
        return 30 * 1000L
    }
}
