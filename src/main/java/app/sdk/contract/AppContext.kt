package app.sdk.contract

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData

/** What the app tells the start-up SDK about itself: identity, environment, whether it is enabled, activity events. */
interface AppContext {
    fun init(application: Application)
    fun getAppId(): String
    val appKey: String
    fun getAppName(): String
    fun getAppVersion(): String
    fun getProjectId(): String
    fun getDeviceId(): String
    fun getOaid(): String
    fun getLsn(): String
    fun getPackageName(): String
    fun getChannel(): String
    fun setEnvironment(environment: String)
    fun options(): Map<String, String>
    fun enabledState(): LiveData<Boolean>
    fun onActivityCreated(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)

    companion object {
        /** The app's own context, as the App's start gave it. */
        fun get(): AppContext = app.cache.throttle.AppInitializer.deviceInfo
    }
}
