/*
 * Keeps lists of cached ad sources grouped by key and answers how many ads are ready for an
 * attribute, which one to use, and which attributes match a callback's name list. Entries are
 * grouped by attribute.value. countReadyAds releases and drops entries whose loader is invalidated
 * before counting. pickEntry falls back to the manager's ready param, wraps it and stores it so
 * later lookups see it. Both counting and picking read through getUnlockedEntries, which hides
 * entries whose loader reports lockStatus 1.
 */
package ad.cache.ready

import app.ads.loader.Callback2
import ad.loader.LogTag
import ad.manager.AdManager2
import app.ad.manager.open.cache.AdInitStateHolder
import ad.media.cache.CachedAdSource
import app.text.builder.DecodedAppender
import common.text.ByteStringDecoder
import app.config.helper.dispatchState
import app.config.helper.isSupported
import app.log.logger.LogHelper
import net.jalvovia.attribute.Attribute
import app.util.text.codec.core.StringDecoder
import net.jalvovia.attribute.AttributeList

class AdCache {

    companion object HOLDER {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build one
         * AdCache.
         */
        val lazyInstance = lazy { AdCache() }
        fun getInstance(): AdCache = lazyInstance.value
    }

    /**
     * Keys are attribute values, and each list keeps its entries in the order they were added.
     */
    private val entriesByKey = LinkedHashMap<String, MutableList<CachedAdSource>>()

    fun countReadyAds(attribute: Attribute): Int {
        // The manager adds at most 1, looked up by attribute.name, while cached entries are looked
        // up by attribute.value.
        var count = if (AdManager2.getInstance().isADReady(attribute.name)) 1 else 0
        val key = attribute.value
        val entries = entriesByKey[key]
        if (!entries.isNullOrEmpty()) {
            val iterator = entries.iterator()
            // An explicit iterator is used so iterator.remove() can drop entries mid-loop;
            // removing from the list inside a for-loop would throw
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.loader.invalidated) {
                    val tag = StringDecoder.decode(byteArrayOf(), 186)
                    val builder = StringBuilder()
                    DecodedAppender.appendDecodedString(byteArrayOf(), 227, builder, key)
                    LogHelper.info(
                        LogTag.AD,
                        tag,
                        builder.append(StringDecoder.decode(byteArrayOf(), 152)).append(entry.sequence).toString()
                    )
                    entry.release()
                    iterator.remove()
                }
            }
        }
        // Counting happens after the purge and skips locked entries: with the manager ready and
        // three entries, one invalidated and one locked, the result is 1 + 1 = 2.
        val entries2 = getUnlockedEntries(attribute.value)
        val size = entries2?.size ?: 0
        val tag = ByteStringDecoder.decode(byteArrayOf(), 243)
        val builder = StringBuilder()
        DecodedAppender.appendDecodedInt(byteArrayOf(), 117, builder, count)
        LogHelper.info(
            LogTag.AD,
            tag,
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 9)).append(size).toString()
        )
        return count + size
    }

    fun hasReadyAds(attribute: Attribute): Boolean = countReadyAds(attribute) > 0

    fun loadEntries(attributeList: AttributeList, kind: Int): List<Attribute>? {
        // Any kind other than 1 or 2 selects postNames, and the same kind is passed on to
        // findItem.
        val names = when (kind) {
            1 -> Callback2.getInstance().resultNames
            2 -> Callback2.getInstance().historyNames
            else -> Callback2.getInstance().postNames
        }
        // Null means the name list was empty; if nothing matches, an empty list is returned, in
        // name order otherwise.
        if (names.isEmpty()) return null
        val matches = ArrayList<Attribute>(names.size)
        for (name in names) {
            val item = attributeList.findItem(name, kind)
            if (item != null) matches.add(item) else continue
        }
        return matches
    }

    fun addEntry(key: String, entry: CachedAdSource) {
        // The list is created on first use, and duplicates are not checked, so the same entry can
        // be added twice.
        val bucket = entriesByKey.getOrPut(key) { ArrayList() }
        bucket.add(entry)
    }

    // Prefers the unlocked cached entry with the highest sequence; otherwise wraps the manager's ready param.
    fun pickEntry(attribute: Attribute): CachedAdSource? {
        var best: CachedAdSource? = null
        // Unsupported attributes skip the cache scan and go straight to the manager.
        val banner = isSupported(attribute)
        if (banner) {
            val entries = getUnlockedEntries(attribute.value)
            if (entries != null) {
                val iterator = entries.iterator()
                if (iterator.hasNext()) {
                    var current = iterator.next()
                    if (iterator.hasNext()) {
                        var highest = current.sequence
                        do {
                            val candidate = iterator.next()
                            val candidateId = candidate.sequence
                            // Strict comparison keeps the first of equal sequences: for 3, 7, 7
                            // the first 7 wins.
                            if (highest < candidateId) {
                                highest = candidateId
                                current = candidate
                            }
                        } while (iterator.hasNext())
                    }
                    best = current
                }
            }
        }
        if (best == null) {
            var ready = AdManager2.getInstance().getReadyParam(attribute.name)
            LogHelper.info(LogTag.AD,
                ByteStringDecoder.decode(byteArrayOf(), 233),
                ByteStringDecoder.decode(byteArrayOf(), 124) + ready)
            if (ready != null) {
                // The CACHED state is dispatched only for supported attributes, but the wrapped
                // source is stored either way.
                if (banner) dispatchState(ready, AdInitStateHolder.CACHED)
                best = CachedAdSource(attribute, ready)
                addEntry(attribute.value, best)
            }
        }
        return best
    }

    fun getUnlockedEntries(key: String): List<CachedAdSource>? {
        val values = entriesByKey[key]
        // An unknown key gives null, while a key whose entries are all locked gives an empty list;
        // callers treat both as no entries.
        if (values == null) return null
        val unlocked = ArrayList<CachedAdSource>(values.size)
        for (adSource in values) {
            if (adSource.loader.getIntParam("lockStatus") != 1) {
                unlocked.add(adSource)
            }
        }
        return unlocked
    }
}
