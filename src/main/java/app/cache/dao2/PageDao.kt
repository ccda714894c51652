/*
 * Declares listing, timestamp-filtered listing, inserting and deleting of PageKey entries; writes
 * suspend.
 */
package app.cache.dao2

interface PageDao {

    fun getAll(): List<PageKey>

    fun getPagesBefore(timestamp: Long): List<PageKey>

    suspend fun insertPages(pages: Array<out PageKey>)

    suspend fun delete(pages: Array<out PageKey>)

    suspend fun deleteAll()
}
