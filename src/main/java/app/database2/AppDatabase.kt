package app.database2

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.dao.CacheLookup
import app.cache.dao.EntryRepository

// The junk rules' database (AppDatabase_Impl is Room's generated form of it).
abstract class AppDatabase : RoomDatabase() {
    abstract fun junkDbDao(): EntryRepository

    abstract fun junkVersionDao(): CacheLookup

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(AppComponentHolder.context, AppDatabase::class.java, "junk.db")
                .allowMainThreadQueries()
                .build().also { instance = it }
        }
    }
}
