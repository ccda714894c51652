package app.base.core.lib.util.state

import android.content.Context
import app.net.NetworkUtil

/** Whether the phone has a usable network connection (the app's [NetworkUtil] check). */
object StateUtils {
    @JvmStatic
    fun isAvailable(context: Context): Boolean = NetworkUtil.hasActiveNetwork()
}
