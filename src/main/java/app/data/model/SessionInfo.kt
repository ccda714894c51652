/*
 * Immutable session settings that flatten into an Android Parcel as six strings followed by two
 * ints.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable

data class SessionInfo(
    val appKey: String,
    val secret: String,
    val userName: String,
    val sessionToken: String,
    val region: String,
    val endpoint: String,
    val retryCount: Int,
    val timeoutMs: Int
): Parcelable {

    /**
     * Zero signals the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order, so a reader must read them back in exactly this order
     * and type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appKey)
        dest.writeString(secret)
        dest.writeString(userName)
        dest.writeString(sessionToken)
        dest.writeString(region)
        dest.writeString(endpoint)
        dest.writeInt(retryCount)
        dest.writeInt(timeoutMs)
    }
}
