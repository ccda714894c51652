/*
 * Holds one shared set of cache settings, a string-keyed map of per-id page configurations, and a
 * result channel carrying the latest fetched app configuration. Callers get the lazily created
 * singleton, chain register calls to fill the map, then look configurations up by id.
 */
package app.image.config

import ObserverRegistry.channel.ResultChannel
import ObserverRegistry.collection.KeyValueMap
import ObserverRegistry.state.core.progress.ProgressState
import app.model2.AppConfig
import app.model2.PageLifecycle as ItemConfig
import app.media.model.ApiResult

/**
 * 缓存注册器
 *
 */
class CacheRegistry {

    companion object {

        /**
         * 缓存注册器单例
         */
        val instance: CacheRegistry by lazy { CacheRegistry() }
        /**
         * Exposes the same lazy singleton to Java callers as sharedInstance().
         */
        @JvmName("sharedInstance") fun getInstance() = instance
    }

    init {
        // Reads the progress value only to touch ProgressState when the registry is created; the
        // result is discarded.
        ProgressState.instance.progress
    }

    /**
     * 是否走缓存
     */
    var active = true

    /**
     * 缓存的数据保留多长时间
     */
    var ttlMillis: Long = 3 * 60 * 1000

    /**
     * 缓存预热的数量
     */
    var maxSize = 1

    var threshold = 3

    var diskEnabled = false

    /**
     * 存储配置拉取响应
     */
    val entryChannel = ResultChannel<ApiResult<AppConfig>>()


    private var configs: MutableMap<String, ItemConfig> = KeyValueMap()

    /**
     * Registering a key again replaces the earlier config. Returning this lets calls chain.
     */
    fun register(key: String, config: ItemConfig): CacheRegistry {
        this.configs[key] = config
        return this
    }

    fun findConfig(adId: String): ItemConfig? {
        return this.configs[adId]
    }

    /**
     * 获取当前配置
     *
     */
    fun getCurrentEntry(): AppConfig? {
        // Null until the channel holds a result, or when that result carries no data.
        return entryChannel.value?.data
    }
}
