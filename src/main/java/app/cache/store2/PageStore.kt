package app.cache.store2

import app.parcel.model.RecordList

interface PageStore {

    fun save(page: RecordList): Boolean

    /**
     * @return null if there is no cache or the cache is deemed invalid
     */
    fun load(): RecordList?
}
