/*
 * Describes one scanned Wi-Fi network and lets it travel through an Android Parcel. The write and
 * read code must handle the fields in the same order: ssid, bssid, signalLevel, connected,
 * secured, capabilities.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class WifiInfo2(
    val ssid: String,
    val bssid: String,
    val signalLevel: Int,
    var connected: Boolean,
    var secured: Boolean,
    val capabilities: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(bssid)
        parcel.writeInt(signalLevel)
        // Booleans are written as 1 or 0, and any non-zero int is read back as true.
        parcel.writeInt(if (connected) 1 else 0)
        parcel.writeInt(if (secured) 1 else 0)
        parcel.writeString(capabilities)
    }

    companion object CREATOR : Parcelable.Creator<WifiInfo2> {
        /**
         * The !! throws if a string slot in the parcel was written as null.
         */
        override fun createFromParcel(parcel: Parcel): WifiInfo2 = WifiInfo2(
            ssid = parcel.readString()!!,
            bssid = parcel.readString()!!,
            signalLevel = parcel.readInt(),
            connected = parcel.readInt() != 0,
            secured = parcel.readInt() != 0,
            capabilities = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<WifiInfo2?> = arrayOfNulls(size)
    }
}
