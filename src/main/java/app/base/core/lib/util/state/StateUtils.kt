package app.base.core.lib.util.state

import android.content.Context
import android.net.ConnectivityManager

/** Whether the phone has a usable network connection. */
object StateUtils {
    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
