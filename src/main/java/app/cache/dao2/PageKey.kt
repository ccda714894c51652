/*
 * Keys a page by timestamp and number; pageId stays outside equals and hashCode.
 */
package app.cache.dao2

data class PageKey(
    val timestamp: Long,
    val pageNumber: Int
) {
    var pageId: Int? = null
}
