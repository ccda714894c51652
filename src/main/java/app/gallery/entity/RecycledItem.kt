/*
 * Room entity for one recycled_items row that can also be written to a Parcel; two items are
 * treated as equal when their ids match.
 */
package app.gallery.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recycled_items")
data class RecycledItem(
    @JvmField @PrimaryKey val id: Long,
    @JvmField val path: String?,
    @JvmField val deletedTime: Long?,
    @JvmField val mimeType: String?,
    @JvmField val size: Long?
) : Parcelable {

    // Items are equal when they share the same id
    override fun equals(other: Any?): Boolean {
        return other != null && other is RecycledItem && other.id == id
    }

    fun isVideo(): Boolean {
        // Returns false when mimeType is null; otherwise it tests mimeType for a prefix returned
        // by the helper call.
        return mimeType != null && mimeType.startsWith(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 43)
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        // writeValue keeps the nullable Long boxed, so a null deletedTime survives, while the
        // non-null id uses writeLong.
        parcel.writeValue(deletedTime)
        parcel.writeString(mimeType)
        parcel.writeValue(size)
    }

    override fun describeContents(): Int {
        return 0
    }
}
