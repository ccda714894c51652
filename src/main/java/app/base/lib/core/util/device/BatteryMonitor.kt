package app.base.lib.core.util.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Keeps the last battery broadcast the system sent. */
object BatteryMonitor {
    @Volatile
    var last: Intent? = null

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            last = intent
        }
    }
}
