/*
 * Carries a typed item with an optional id list and three optional text fields, and can travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order: type, then an id-list presence flag with size and
 * values, then title, subtitle and note.
 */
package app.antivirus.scenes.data

import android.os.Parcel
import android.os.Parcelable
import app.text.codec.runtime.impl.TextUtil
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

data class ItemInfo(
    val type: Int,
    val ids: List<Int>?,
    val title: String?,
    val subtitle: String?,
    val note: String?
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextUtil.decode(byteArrayOf(), 139))
            .append(type)
            .append(TextLookup.decode(byteArrayOf(), 69)).append(ids)
            .append(TextLookup.decode(byteArrayOf(), 36)).append(title)
            .append(TextUtil.decode(byteArrayOf(), 3)).append(subtitle)
            .append(TextUtil.decode(byteArrayOf(), 204)).append(note)
        return AdUtils.finish(byteArrayOf(58), 19, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        // A present list writes 1, its size, then each id, while null writes only 0. For example,
        // ids [4, 7] become 1, 2, 4, 7, and an empty list stays distinct from null as 1, 0.
        ids?.let {list->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                dest.writeInt(it)
            }
        } ?: dest.writeInt(0)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(note)
    }

    companion object CREATOR : Parcelable.Creator<ItemInfo> {
        override fun createFromParcel(source: Parcel): ItemInfo {
            val type = source.readInt()
            // Any nonzero flag means a count and ids follow, and the list is sized up front from
            // that count.
            val ids = if (source.readInt() != 0) {
                val size = source.readInt()
                ArrayList<Int>(size).also { list->
                    for (i in 0 until size) {
                        list.add(source.readInt())
                    }
                }
            } else null
            val title = source.readString()
            val subtitle = source.readString()
            val note = source.readString()
            return ItemInfo(type, ids, title, subtitle, note)
        }

        override fun newArray(size: Int): Array<ItemInfo?> = arrayOfNulls(size)
    }
}
