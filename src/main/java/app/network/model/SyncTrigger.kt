package app.network.model

import lib.text.lookup.codec.TextLookup
import app.api.manager.flag.ProxyWorker
import app.network.source.AppConfigManager
import app.proxy.delay.PrimaryDelayWorker
import app.proxy.delay.SecondaryDelayWorker
import app.strings.build.TextJoiner
import app.text.codec.runtime.impl.TextUtil
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

/**
 * A signal telling which remote data changed.
 *
 * @property type The kind of data to refresh.
 * @property subtype Change marker compared against the cached response's meta.
 */
data class SyncTrigger(
    @SerializedName("type") val type: String = "",
    @SerializedName("mt") private val subtype: String = ""
) {
    /**
     * Enqueues the refresh worker matching [type] when [subtype] is a positive number
     * that differs from the cached response's meta.
     */
    fun trigger() {
        val subtypeIndex = subtype.toLongOrNull() ?: 0L
        if (subtypeIndex <= 0) return
        when (type) {
            TextUtil.decrypt(kotlin.ByteArray(0), 213) -> {
                if (AppConfigManager.getInstance().getConfigResponse()?.meta != subtype) {
                    ProxyWorker.enqueue(SecondaryDelayWorker::class.java, TimeUnit.SECONDS.toMillis(0))
                }
            }

            TextLookup.decode(kotlin.ByteArray(0), 66) -> {
                if (AppConfigManager.getInstance().getProfileResponse()?.meta != subtype) {
                    ProxyWorker.enqueue(PrimaryDelayWorker::class.java, TimeUnit.SECONDS.toMillis(0))
                }
            }

            TextUtil.decrypt(kotlin.ByteArray(0), 250) -> {
                // Nothing is refreshed for this type.
            }
        }
    }

    /**
     * Returns a readable string representation of the Trigger.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextLookup.decode(kotlin.ByteArray(0), 86)).append(type)
            .append(TextUtil.decrypt(kotlin.ByteArray(0), 74)).append(subtype)
        return TextJoiner.appendSuffix(byteArrayOf(34), 11, builder)
    }
}
