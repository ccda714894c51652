package app.parcel.model

import android.os.Parcel
import android.os.Parcelable
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

data class RecordList(
    val items: List<PageRecord>,
    val timestamp: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordList> = RecordListCreator()
    }

    class RecordListCreator : Parcelable.Creator<RecordList> {

        override fun createFromParcel(parcel: Parcel): RecordList {
            val count = parcel.readInt()
            val records = ArrayList<PageRecord>(count)
            
            for (i in 0 until count) {
                records.add(PageRecord.CREATOR.createFromParcel(parcel))
            }
            
            val time = parcel.readLong()
            return RecordList(records, time)
        }

        override fun newArray(size: Int): Array<RecordList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Labels are decoded at runtime
        val builder = StringBuilder()
            .append(TextLookup.decode(byteArrayOf(), 50)).append(items)
            .append(TextLookup.decode(byteArrayOf(), 8)).append(timestamp)
        return AdUtils.buildText(byteArrayOf(-11), 220, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach { record ->
            record.writeToParcel(dest, 0)
        }
        dest.writeLong(timestamp)
    }
}
