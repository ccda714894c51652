package app.cache.store

import app.cache.store.json.JsonPageStore
import app.cache.store2.PageStore
import app.parcel.model.RecordList

/** Opens the page cache once and loads the records the last run saved. */
object CacheInitializer {

    @JvmField
    val store: PageStore = JsonPageStore()

    @JvmField
    var records: RecordList? = null

    @JvmStatic
    fun init() {
        if (records == null) records = store.load()
    }
}
