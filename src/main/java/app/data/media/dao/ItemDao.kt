/*
 * Room data access for the recycled_items table: it inserts or replaces rows, deletes them by id,
 * and reads them newest-deleted first, either once or as an observed result.
 */
package app.data.media.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.gallery.entity.RecycledItem
import oOOOOoO0.oO0O00.oO00O00O

@Dao
interface ItemDao {
    /**
     * A row whose id already exists is replaced instead of failing, and the returned Long is the
     * inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: RecycledItem): Long

    @Query("DELETE FROM recycled_items WHERE id =:id")
    fun deleteById(id: Long)

    @Query("SELECT * FROM recycled_items ORDER BY  deletedTime DESC")
    fun observeAll(): oO00O00O<List<RecycledItem>>

    @Transaction
    @Query("SELECT * FROM recycled_items ORDER BY  deletedTime DESC")
    fun getAll(): List<RecycledItem>

    /**
     * Matches name anywhere in path, so "cat" matches "/pics/cats.png"; a % or _ in name also acts
     * as a wildcard.
     */
    @Query("SELECT * FROM recycled_items WHERE path LIKE '%' || :name || '%' ORDER BY deletedTime DESC")
    fun observeByName(name:String):oO00O00O<List<RecycledItem>>
}
