/*
 * Fetches the remote config entries from AdController and turns the complete ones into an
 * AttributeList on the IO dispatcher. It then posts the outcome to ModuleRegistry's configResult.
 * Success is posted as code 0 with the list, and any exception as code 1 with its message.
 * refreshConfig then returns finishRefresh, which always returns null.
 */
package app.config.helper

import app.log.logger.LogHelper
import app.ads.base.loader.registry.LogTitle
import app.ads.loader.ModuleRegistry
import net.jalvovia.attribute.Attribute
import net.jalvovia.attribute.AttributeList
import app.media.model.ApiResult
import app.sdk.core.remote.config.RemoteConfig
import app.sdk.core.remote.controller.AdController
import app.text.codec.bytes.decoder.ByteTextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.text.codec.core.StringDecoder.decode

object ConfigHelper {
    suspend fun refreshConfig(): Any? {
        // Any Exception thrown while fetching or reading becomes a code 1 result. Callers never
        // see it thrown.
        val result: ApiResult<AttributeList> = try {
            val attributes = fetchEntries(AdController.instance.config)
            ApiResult(0, decode(byteArrayOf(), 178), attributes)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult(1, e.message)
        }
        ModuleRegistry.getInstance().configResult.post(result)
        return finishRefresh()
    }

    fun finishRefresh(): Any? = null

    private suspend fun fetchEntries(config: RemoteConfig): AttributeList {
        return readEntries(config.entries)
    }

    // Keeps only entries whose name, type and value are all present
    internal suspend fun readEntries(entries: RemoteConfig.Entries): AttributeList = withContext(Dispatchers.IO) {
        // For example, three entries where one has a null type yield a list of two, and the log
        // reports 2.
        val list = entries.mapNotNull {
            val module = it.name
            val attribute = it.type
            val type = it.value

            if (module == null || attribute == null || type == null) {
                return@mapNotNull null
            }

            Attribute(
                name = module,
                type = attribute,
                value = type
            )
        }

        // Logs how many entries were kept after filtering.
        LogHelper.info(LogTitle.DEFAULT, decode(byteArrayOf(), 183), ByteTextDecoder.decode(byteArrayOf(), 130) + list.size + "]")

        AttributeList(list)
    }
}
