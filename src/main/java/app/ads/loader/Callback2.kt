/*
 * Keeps one shared instance that caches the latest results from two channels and exposes views
 * derived from them. The name lists read from the newest entry result and the attribute lookups
 * read from the newest resource result, and they give empty lists or null when nothing has
 * arrived. The mutators return the same instance so calls can be chained.
 */
package app.ads.loader

import ObserverRegistry.channel.ResultChannel
import app.media.model.AdConsumer
import app.media.model.ApiResult
import app.media.model.AttributeFilter
import app.text.TextDecoder.decode
import net.jalvovia.attribute.Attribute
import net.jalvovia.attribute.AttributeList
import net.jalvovia.attribute.ResourceRef
import ui.model.ItemEntry
import ui.model.TypedValue2

class Callback2 {
    var loaded = false
    var failed = false

    val resourceChannel = ResultChannel<ApiResult<AttributeList>>()
    val entryChannel = ResultChannel<ApiResult<ItemEntry>>()

    val tagList: MutableList<String> = mutableListOf()
    val keys: MutableList<String> = mutableListOf()
    val labels: MutableList<String> = mutableListOf()
    val timestamps: MutableMap<String, Long> = mutableMapOf()

    var consumers: MutableList<AdConsumer<TypedValue2<ResourceRef>>> = mutableListOf()
    var filters: MutableList<AttributeFilter<Attribute, Boolean>> = mutableListOf()

    companion object {
        // Created on first access through instance or getInstance; Kotlin's default lazy mode
        // builds it once, even across threads.
        val instanceLazy = lazy { Callback2() }
        val instance: Callback2 get() = instanceLazy.value
        @JvmName("instanceOf") fun getInstance() = instance

        init {
            decode(byteArrayOf(), 158)
        }
    }

    /**
     * Gives an empty list when no entry result has arrived or when its data or list is null; the
     * same applies to the two getters below.
     */
    val resultNames: List<String> get() = entryChannel.latest()?.data?.resultNames.orEmpty()
    val historyNames: List<String> get() = entryChannel.latest()?.data?.historyNames.orEmpty()
    val postNames: List<String> get() = entryChannel.latest()?.data?.postNames.orEmpty()

    /**
     * Null when the channel holds no result yet; otherwise it returns the data of the newest
     * result, which may also be null.
     */
    fun attributeList(): AttributeList? {
        val result = resourceChannel.latest() ?: return null
        return result.data
    }

    /**
     * Null when no attribute list is available; otherwise it delegates to findItem with 0 as the
     * second argument.
     */
    fun findAttribute(key: String): Attribute? = attributeList()?.findItem(key, 0)

    fun addFilter(filter: AttributeFilter<Attribute, Boolean>): Callback2 {
        filters.add(filter)
        return this
    }

    /**
     * A key that is already present is overwritten with the new value.
     */
    fun putTimestamp(key: String, value: Long): Callback2 {
        timestamps[key] = value
        return this
    }
}
