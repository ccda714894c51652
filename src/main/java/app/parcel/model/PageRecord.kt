package app.parcel.model

import android.os.Parcel
import android.os.Parcelable
import app.text.format.runtime.AdUtils
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup

data class PageRecord(
    val type: Int,
    val title: String,
    val url: String = "",
    var content: String = "",
    var pageNumber: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageRecord> = PageRecordCreator()
    }

    class PageRecordCreator : Parcelable.Creator<PageRecord> {

        override fun createFromParcel(parcel: Parcel): PageRecord {
            return PageRecord(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PageRecord?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Labels are decoded at runtime
        val builder = StringBuilder()
            .append(TextLookup.decode(byteArrayOf(), 159)).append(type)
            .append(TextUtil.decode(byteArrayOf(), 164)).append(title)
            .append(TextLookup.decode(byteArrayOf(), 87))
            .append(url)
            .append(TextLookup.decode(byteArrayOf(), 217))
            .append(content)
            .append(TextLookup.decode(byteArrayOf(), 225)).append(pageNumber)
        return AdUtils.buildResult(byteArrayOf(), 166, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(content)
        dest.writeInt(pageNumber)
    }
}
