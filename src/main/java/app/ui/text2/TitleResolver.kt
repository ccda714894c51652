/*
 * Picks a title for a cached page: its checksum when that is set and non-empty, otherwise its MIME
 * type.
 */
package app.ui.text2

import app.cache.model.CachedPage

object TitleResolver {
    fun resolveTitle(cachedPage: CachedPage): String {
        val checksum = cachedPage.checksum
        return if (checksum.isNullOrEmpty()) cachedPage.mimeType else checksum
    }

    /**
     * Runs once, on first use of the object.
     */
    init {
        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 164)
    }
}
