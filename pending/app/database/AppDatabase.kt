/*
 * Abstract database whose only declared accessor returns the key-value DAO.
 */
package app.database

import support.database.DatabaseCallbacks
import core.storage.kv.data.local.dao.KvDao

abstract class AppDatabase : DatabaseCallbacks() {
    abstract fun kvDao(): KvDao
}
