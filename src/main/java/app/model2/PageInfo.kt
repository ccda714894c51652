/*
 * Holds display data for one page in mutable properties and implements Parcelable, but a parcel
 * round trip yields a fresh PageInfo with default values. The snapshot consumer lives only on the
 * in-memory object.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.media.model.AdConsumer
import app.text.TextDecoder
import app.util.text.codec.core.StringDecoder

class PageInfo : Parcelable {
    var type: Int = 0
    var visible: Boolean = false
    var name: String? = null
    var path: String? = null
    var label: String? = null
    var subtitle: String? = null
    var footer: String? = null
    var pages: List<String>? = null
    var title: String? = null
    var url: String? = null
    var key: String = StringDecoder.decode(byteArrayOf(), 72)
    var tag: String? = null
    var selected: Boolean = false

    var controller: StringPair? = null

    @Transient
    var snapshot: AdConsumer<ViewSnapshot>? = null

    constructor()


    override fun describeContents(): Int {
        // Zero signals that the parcel holds no file descriptors.
        return 0
    }


    // Only a marker is written; the fields are not carried through the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String {
        // Only type, name, path, subtitle, footer, pages and tag appear; visible, label, title,
        // url, key, selected and controller are left out.
        return StringDecoder.decode(
                byteArrayOf(), 105) + type + StringDecoder.decode(byteArrayOf(), 165) + name +
                StringDecoder.decode(byteArrayOf(), 243) + path +
                StringDecoder.decode(byteArrayOf(), 152) + subtitle +
                TextDecoder.decode(byteArrayOf(), 78) + footer +
                TextDecoder.decode(byteArrayOf(), 205) + pages +
                TextDecoder.decode(byteArrayOf(), 192) + tag + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageInfo?> =
                object : Parcelable.Creator<PageInfo?> {
                    override fun createFromParcel(source: Parcel): PageInfo? {
                        // The marker must be read so the parcel position moves past the one int
                        // that writeToParcel wrote, keeping later reads from the same parcel
                        // aligned.
                        source.readInt()
                        return PageInfo()
                    }

                    override fun newArray(size: Int): Array<PageInfo?> {
                        // Every slot starts null.
                        return arrayOfNulls<PageInfo>(size)
                    }
                }
    }
}
