package app.sdk.contract

import ObserverRegistry.channel.ResultChannel
import android.app.Activity
import android.content.Context

/** A tag type of the SDK contract; its nested types are what the app hands the SDK about itself. */
interface Marker {

    /** Extra callbacks the app offers the SDK. */
    interface Callback : Marker

    /** The app's identity, channels and state as the SDK reads them. */
    interface AppContext {
        fun init(context: Context)
        fun getAppId(): String
        fun getAppKey(): String
        fun getAppName(): String
        fun getProjectId(): String
        fun getDeviceId(): String
        fun getPackageName(): String
        fun getOaid(): String
        fun getLsn(): String
        fun getLsnDirect(): String
        fun getAppVersion(): String
        fun getChannel(): String
        fun getBuyChannel(): String
        fun getBuyChannel2(): String
        fun getAdFlag(): ResultChannel<Boolean>
        fun getExtra(): Callback
        fun setExtraInfo(extraInfo: String)
        fun setActiveFlag(flag: Int)
        fun updateAdConfig()
        fun getFirst(): Int
        fun getSecond(): Int
        fun getThird(): Int
        fun getFourth(): Int
        fun updateMmChannel()
        fun onActivityCreate(activity: Activity?)
        fun onActivityResume(activity: Activity?)
        fun onActivityPause(activity: Activity?)
    }
}
