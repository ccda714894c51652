/*
 * Plain media record, not a Room entity, whose nullable fields default to empty strings or zero;
 * it is written field by field to a Parcel and offers prefix checks on mimeType.
 */
package app.gallery.info

import android.os.Parcel
import android.os.Parcelable

data class MediaItem(
    val id: Long?=0L,
    val path: String?="",
    val title: String?="",
    val dateAdded: Long?=0L,
    val mimeType: String?="",
    val size: Long=0L,
    val album: String? = "",
    val artist: String? = "",
    val folderPath: String? = "",
    val thumbnailPath: String? = null
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in declaration order, and a reader must read them back in that same
        // order.
        parcel.writeValue(id)
        parcel.writeString(path)
        parcel.writeString(title)
        parcel.writeValue(dateAdded)
        parcel.writeString(mimeType)
        parcel.writeLong(size)
        parcel.writeString(album)
        parcel.writeString(artist)
        parcel.writeString(folderPath)
        parcel.writeString(thumbnailPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both checks return false when mimeType is null, because the safe call yields null, which
     * does not equal true.
     */
    fun isVideo(): Boolean = mimeType?.startsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 33)) == true
    fun isImage(): Boolean = mimeType?.startsWith(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 82)) == true
}
