/*
 * Fetches remote configuration entries and schedules background ad preloading. refreshConfig
 * starts at most one pass per flag state, and only after the last config result succeeded and the
 * activity tracker is initialized. That pass then runs on an IO coroutine, which gathers slots
 * from the cache and hands a load task to AdEventCallback.drainQueue for each slot without ready
 * ads. refreshAttributes reads entries from AdController's remote config and filters them through
 * readEntries. It wraps the outcome in an ApiResult and posts it to ModuleRegistry's configResult
 * whether the read succeeded or failed.
 */
package app.config.helper

import app.ads.loader.AdInitStateHolder
import app.ads.loader.Callback2
import ui.model.KeyName
import app.ads.loader.model.slot.AdQueue
import app.ads.loader.model.slot.AdSlot
import app.log.logger.LogHelper
import ad.cache.ready.AdCache
import ad.cache.ready.AdLoadTask
import app.sdk.action.state.AdEventCallback
import app.ad.manager.open.ActivityTracker
import app.data.model.ApiRequest
import app.data.model.NativeAdData
import app.media.model.ApiResult
import app.text.builder.MessageCipher
import guard.text.cipher.core.TextCipher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.security.strings.cipher.core.StringCipher
import app.ads.base.loader.registry.LogTitle
import app.ads.loader.ModuleRegistry
import net.jalvovia.attribute.Attribute
import net.jalvovia.attribute.AttributeList
import app.sdk.core.remote.config.RemoteConfig
import app.sdk.core.remote.controller.AdController
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder.decode

object ConfigHelper {

    /**
     * refreshConfig sets this once its checks pass, and later calls then return null; nothing in
     * this object clears it.
     */
    @JvmField
    var refreshStarted = AtomicBoolean(false)

    init {
        StringCipher.decode(byteArrayOf(), 6)
    }

    /**
     * A null or empty path throws before any dispatch; otherwise the caller suspends while callGet
     * runs on Dispatchers.Default.
     */
    suspend fun fetchEntries(request: ApiRequest): ApiResult {
        val path = request.path
        if (path.isNullOrEmpty()) {
            throw NullPointerException(TextCipher.decode(byteArrayOf(), 211))
        }
        return withContext(Dispatchers.Default) {
            ApiCaller.callGet(path)
        }
    }

    /**
     * Reads one string from params, using the supplied default when the key is missing, logs it
     * and wraps it in a KeyName.
     */
    suspend fun readConfig(params: NativeAdData): KeyName {
        val value = params.getString(StringCipher.decode(byteArrayOf(), 20), "")
        LogHelper.info(
            AdInitStateHolder.DEFAULT,
            TextCipher.decode(byteArrayOf(), 149),
            TextCipher.decode(byteArrayOf(), 182) + value
        )
        return KeyName(value)
    }

    /**
     * Returns null in three cases: the refresh already started, the last config result is missing
     * or unsuccessful, or the tracker is not initialized. The last two cases log a warning and
     * leave the flag unset, so a later call can try again.
     */
    fun refreshConfig(): Job? {
        if (refreshStarted.get()) return null

        val result = Callback2.getInstance().configSource.lastResult()
        if (result == null || !result.isSuccess) {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 160))
                .append(result?.isSuccess)
            LogHelper.warn(
                AdInitStateHolder.DEFAULT,
                TextCipher.decode(byteArrayOf(), 122),
                MessageCipher.appendAndBuild(byteArrayOf(), 59, builder)
            )
            return null
        }
        val trackerReady = ActivityTracker.instance.value.initialized.get()
        if (!trackerReady) {
            val builder = StringBuilder()
            MessageCipher.appendWithFlag(byteArrayOf(), 100, builder, trackerReady)
            LogHelper.warn(
                AdInitStateHolder.DEFAULT,
                TextCipher.decode(byteArrayOf(), 102),
                MessageCipher.appendAndBuild(byteArrayOf(), 135, builder)
            )
            return null
        }

        // The flag is set before launching, so calls made during the delay below return null.
        refreshStarted.set(true)
        return GlobalScope.launch(Dispatchers.IO) {
            // isReady and getConfig are read after this five-second wait, not at the time of the
            // call.
            delay(5000)

            val cache = AdCache.getInstance()
            // Queues a load task for every configured slot that has no ready ads yet.
            val tasks: ArrayList<AdLoadTask>? = if (!Callback2.getInstance().isReady) {
                LogHelper.info(
                    AdInitStateHolder.DEFAULT,
                    TextCipher.decode(byteArrayOf(), 9),
                    TextCipher.decode(byteArrayOf(), 135)
                )
                null
            } else {
                val config = Callback2.getInstance().getConfig()
                if (config == null) {
                    LogHelper.info(
                        AdInitStateHolder.DEFAULT,
                        TextCipher.decode(byteArrayOf(), 39),
                        TextCipher.decode(byteArrayOf(), 167)
                    )
                    null
                } else {
                    // The LinkedHashSet merges the three loadEntries results, drops slots returned
                    // more than once and keeps first-seen order. A null result counts as empty.
                    val keyNameSet = LinkedHashSet<AdSlot>().apply {
                        addAll(cache.loadEntries(config, 0) ?: emptyList())
                        addAll(cache.loadEntries(config, 1) ?: emptyList())
                        addAll(cache.loadEntries(config, 2) ?: emptyList())
                    }

                    if (keyNameSet.isNotEmpty()) {
                        ArrayList<AdLoadTask>().apply {
                            keyNameSet.forEach { entry ->
                                if (!cache.hasReadyAds(entry)) {
                                    val readyQueue = AdQueue(entry.name)
                                    add(AdLoadTask(readyQueue, entry, null))
                                }
                            }
                        }
                    } else {
                        null
                    }
                }
            }

            // The logged size is null when no list was built (not ready, no config, or no slots)
            // and 0 when every slot already has ready ads.
            LogHelper.info(
                AdInitStateHolder.DEFAULT,
                StringCipher.decode(byteArrayOf(), 253),
                "${StringCipher.decode(byteArrayOf(), 87)}${tasks?.size}]"
            )
            // Each task goes to drainQueue in list order, on the IO coroutine.
            tasks?.forEach { task -> AdEventCallback.getInstance().drainQueue(task) }
        }
    }

    /**
     * Any Exception from the fetch becomes a failed result instead of propagating, so configResult
     * receives a value either way.
     */
    suspend fun refreshAttributes(): Any? {
        val result: ApiResult<AttributeList> = try {
            val attributes = fetchEntries(AdController.instance.config)
            // Code 0 marks success with the attribute list; the catch branch uses code 1 with the
            // exception message.
            ApiResult(0, decode(byteArrayOf(), 178), attributes)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult(1, e.message)
        }
        ModuleRegistry.getInstance().configResult.post(result)
        return finishRefresh()
    }

    /**
     * Always returns null, so refreshAttributes always yields null.
     */
    fun finishRefresh(): Any? = null

    private suspend fun fetchEntries(config: RemoteConfig): AttributeList {
        return readEntries(config.entries)
    }

    // Keeps only entries whose name, type and value are all present
    internal suspend fun readEntries(entries: RemoteConfig.Entries): AttributeList = withContext(Dispatchers.IO) {
        // The locals shift names (name→module, type→attribute, value→type), but Attribute receives
        // each field in its own slot. For example, three entries with one null value yield a list
        // of two.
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

        // Logs the count after filtering, so dropped entries are not counted.
        LogHelper.info(LogTitle.DEFAULT, decode(byteArrayOf(), 183), ByteTextDecoder.decode(byteArrayOf(), 130) + list.size + "]")

        AttributeList(list)
    }
}
