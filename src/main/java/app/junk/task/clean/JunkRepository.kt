/*
 * Deletes cached pages by key through the cleaner's DAO, normalizes the entries that come back,
 * and returns them through a lazily created shared instance.
 */
package app.junk.task.clean

import app.cache.model.CachedPage

class JunkRepository {
    val cleaner = JunkCleaner()
    fun prepareEntries(keys: List<String>): List<CachedPage> {
        val items = cleaner.dao.deleteByKeys(keys)
        // The return value is ignored because normalizePaths changes the items themselves.
        cleaner.normalizePaths(items)
        return items
    }

    companion object {
        val instance by lazy { JunkRepository() }
        @JvmName("instance0") fun getInstance() = instance
        fun create() = instance
    }
}
