/*
 * Edits CachedPage entries in place, normalizing their mimeType and checksum and removing a
 * decoded substring from each, and gives lazy access to the junk database DAO.
 */
package app.junk.task.clean

import app.ads.config.normalize
import app.cache.model.CachedPage
import app.database2.AppDatabase
import app.text.codec.runtime.impl.TextUtil

class JunkCleaner {
    val dao by lazy { AppDatabase.getInstance().junkDbDao() }
    /**
     * Returns the same list it was given; null input returns null, and null or empty fields are
     * left unchanged.
     */
    fun normalizePaths(list: List<CachedPage>?): List<CachedPage>? {
        list?.forEach { item ->
            val rawValue = item.mimeType
            val checksum = item.checksum
            if (!rawValue.isNullOrEmpty()) {
                item.mimeType = rawValue.normalize().replace(TextUtil.decode(byteArrayOf(), 0x5e), "")
            }
            if (!checksum.isNullOrEmpty()) {
                item.checksum = checksum.normalize().replace(TextUtil.decode(byteArrayOf(), 32), "")
            }
        }
        return list
    }
}
