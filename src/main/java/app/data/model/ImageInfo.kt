/*
 * Holds one image's metadata and flattens it into an Android Parcel for passing between
 * components. The eight strings are written first, then width and height, then the premium flag,
 * and a reader must consume them in this same order.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(
    val id: String,
    val name: String,
    val url: String,
    val thumbUrl: String,
    val author: String,
    val description: String,
    val category: String,
    val source: String,
    val width: Int,
    val height: Int,
    var premium: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(thumbUrl)
        parcel.writeString(author)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeString(source)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // Premium is written as byte 1 for true and 0 for false.
        parcel.writeByte(if (premium) 1 else 0)
    }

    /**
     * Zero reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int = 0

}
