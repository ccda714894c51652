package app.data.local.db.store.manager

import app.cache2.KvStore
import io.reactivex.rxjava3.core.Completable

/** The app's stored records by key (the signed-in user's data among them), in the app's key-value store. */
class DbManager private constructor() {
    private val dao = Dao()

    fun dao() = dao

    class Dao {
        fun delete(key: String): Completable = Completable.fromAction { KvStore.store.value.mmkv.removeValueForKey(key) }
    }

    companion object {
        val INSTANCE by lazy { DbManager() }
    }
}
