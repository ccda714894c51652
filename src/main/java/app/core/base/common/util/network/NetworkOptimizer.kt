package app.core.base.common.util.network

import android.content.Context
import app.net.NetworkUtil

/** Network state, as the background pages ask it: hands on to the app's [NetworkUtil]. */
object NetworkOptimizer {
    fun isNetworkAvailable(context: Context): Boolean = NetworkUtil.hasActiveNetwork()
}
