package app.base.lib.core.util.device

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.base.core.common.di.holder.AppComponentHolder

/** The device's battery state: the last battery broadcast, or the sticky one. */
object DeviceState {
    data class Snapshot(val level: Int, val scale: Int, val charging: Boolean, val time: Long)

    fun read(): Intent? = BatteryMonitor.last
        ?: AppComponentHolder.application().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    fun snapshot(battery: Intent?) = Snapshot(
        battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1,
        battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1,
        (battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0,
        System.currentTimeMillis()
    )
}
