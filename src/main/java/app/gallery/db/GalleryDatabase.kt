/*
 * Defines a Room database whose only DAO accessor returns an ItemDao. The companion's lazy
 * property calls GalleryDatabaseProvider once, on first access, and keeps that built instance.
 */
package app.gallery.db

import androidx.room.RoomDatabase
import app.base.core.common.di.holder.AppComponentHolder
import app.data.media.dao.ItemDao
import app.text.codec.bytes.decoder.ByteTextDecoder
import lib.text.lookup.codec.TextLookup

abstract class GalleryDatabase : RoomDatabase() {

    companion object {
        private val DB_NAME = TextLookup.decode(byteArrayOf(), 201)
        val galleryDatabase by lazy { GalleryDatabaseProvider() }
    }

    abstract fun galleryDao(): ItemDao

    object GalleryDatabaseProvider : () -> GalleryDatabase {

        /**
         * Uses the application context rather than an activity. Queries may run on the main
         * thread, and a schema version change with no migration drops and recreates the tables, so
         * stored rows are lost.
         */
        override fun invoke(): GalleryDatabase {
            val context = AppComponentHolder.baseAppComponent.context().applicationContext
            return TextLookup
                .databaseBuilder(context, GalleryDatabase::class.java, ByteTextDecoder.decode(byteArrayOf(), 13))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
