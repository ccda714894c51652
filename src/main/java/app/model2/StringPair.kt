/*
 * Immutable pair of non-null strings that can cross Android Parcel boundaries, compared and hashed
 * by both parts. writeToParcel and CREATOR form a round trip, so their write and read order must
 * stay in step.
 */
package app.model2

import app.util.text.codec.core.StringDecoder
import app.text.format.runtime.AdUtils

import android.os.Parcel
import android.os.Parcelable

class StringPair(
    @JvmField val first: String,
    @JvmField val second: String
) : Parcelable {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is StringPair) return false
        val other = o
        if (first != other.first) return false
        return second == other.second
    }

    /**
     * For first "a" (hash 97) and second "b" (hash 98) this gives 97 * 31 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        return AdUtils.wrapText(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 189))
                .append(first)
                .append(StringDecoder.decode(byteArrayOf(), 135)),
            second,
            ')'
        )
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.first)
        dest.writeString(this.second)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> =
            object : Parcelable.Creator<StringPair> {
                override fun createFromParcel(`in`: Parcel): StringPair {
                    // A null string read from the parcel makes !! throw NullPointerException
                    // instead of building a pair.
                    return StringPair(`in`.readString()!!, `in`.readString()!!)
                }

                override fun newArray(size: Int): Array<StringPair?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
