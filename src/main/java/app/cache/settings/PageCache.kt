/*
 * Parses a page description from decoded text with Gson on first use and keeps a type-keyed map of
 * list items, shared through a lazily created singleton.
 */
package app.cache.settings

import app.wallpaper.data.ItemPage
import app.crash.handler.DebugLog
import app.pager.item.ListItem
import app.util.text.codec.core.StringDecoder
import com.google.gson.Gson
import app.text.TextDecoder

class PageCache {


    /**
     * A parse failure prints the stack trace and leaves entry null for good.
     */
    val entry: ItemPage? by lazy {
        val property = TextDecoder.decode(byteArrayOf(), 213)
        DebugLog.logInfo(
            StringDecoder.decode(byteArrayOf(), 103),
            StringDecoder.decode(byteArrayOf(), 14) + property
        )
        try {
            val itemPage = ItemPage::class.java
            val fromJson : ItemPage? =
                Gson().fromJson(property, itemPage)
            fromJson
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    val entries : MutableMap<Int, ListItem> by lazy { LinkedHashMap() }

    fun valueOfType(type: Int): Int {
        val itemList = entry?.items?.find { it.type == type }
        // Returns 0 when parsing failed, items is null, or no item has this type.
        return itemList?.version ?: 0
    }

    fun addEntry(entry: ListItem) {
        // A second item with the same type replaces the first, keeping its original map position.
        entries[entry.getType()] = entry
    }

    companion object PageCacheHolder {
        val instance: PageCache by lazy {
            PageCache()
        }

        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 127)
        }
    }

}
