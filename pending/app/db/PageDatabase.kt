/*
 * Declares a Room database of PageData rows at schema version 2, reached through pageDao().
 * getDatabase names the file with a helper call and registers migration1To2. Because of that
 * migration, a version 1 file on the device is upgraded in place instead of failing to open.
 */
package app.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.dao2.PageDao

@Database(entities = [PageData::class], version = 2, exportSchema = false)
abstract class PageDatabase : RoomDatabase() {
    abstract fun pageDao(): PageDao

    companion object {
        @Volatile
        private var INSTANCE: PageDatabase? = null

        fun getDatabase(context: Context): PageDatabase {
            return Room.databaseBuilder(
                context,
                PageDatabase::class.java,
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 132)
            ).addMigrations(migration1To2).build()
        }

        // 版本 1 到 版本 2 的迁移
        private val migration1To2 = object : Migration(1, 2) {
            // Room calls this once when it opens a version 1 file, before any DAO query runs. The
            // three statements run in the order written.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 23))
                database.execSQL(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 120))
                database.execSQL(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 249))
            }
        }
    }
}
