package app.route.impl

import android.app.Activity
import android.content.Context
import android.content.Intent

/** A plugin registered with the service locator; [NavigatorProxy] hands every call on to it. */
interface PluginBridge {
    fun handleIntent(context: Context, intent: Intent)
    fun sendIntent(context: Context, intent: Intent)
    fun canHandle(activity: Activity): Boolean
    fun init2(context: Context)
    fun start()
    fun stop()
    fun getConstants(): AdParam
    fun getName(): String
    fun getVersion(): String
    fun isRunning(): Boolean
    fun reset()
    fun addListener(listener: CameraStateListener)
    fun removeListener(listener: CameraStateListener)
}

/** Listens to a plugin's state. */
interface CameraStateListener

/** A plugin's constants. */
open class AdParam {
    object Instances {
        val noOpInstance = AdParam()
    }
}
