package app.screen.session

import android.os.Parcel
import android.os.Parcelable

/**
 * A scene session's arguments (also `app.scenes.args.AnimationArgs`): the animation's [url], the [link] opened from
 * it, and the ad position keys of its four stages (`SessionViewModel.dispatchMessage` 1..4).
 */
data class SessionState(
    val url: String = "",
    val link: String = "",
    val first: String? = null,
    val second: String? = null,
    val third: String? = null,
    val fourth: String? = null
) : Parcelable {
    /** The session's own copy, which the model keeps once it is asked for. */
    fun derive(): SessionState = copy()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (s in listOf(url, link, first, second, third, fourth)) dest.writeString(s)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionState> {
            override fun createFromParcel(p: Parcel) = SessionState(p.readString() ?: "", p.readString() ?: "",
                p.readString(), p.readString(), p.readString(), p.readString())

            override fun newArray(size: Int) = arrayOfNulls<SessionState>(size)
        }
    }
}
