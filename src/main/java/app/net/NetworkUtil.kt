package app.net

import android.content.Context
import android.net.ConnectivityManager
import app.cache.AppContext

object NetworkUtil {
    /** Whether the phone has a connected network. */
    @Suppress("DEPRECATION")
    fun hasActiveNetwork(): Boolean {
        val cm = AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
