package app.widget.refresh

import android.content.Context
import android.widget.RemoteViews
import app.device.shell.TrafficFormatter
import net.cyvandroidpm.dectspower.zx.R

/** The network-speed widget's views for one speed sample (bytes per second). */
object WidgetViews {
    fun buildRemoteViews(context: Context, speed: Long): RemoteViews =
        RemoteViews(context.packageName, R.layout.widget_net_speed).apply {
            setTextViewText(R.id.net_speed_tv, TrafficFormatter.formatBytes(speed))
            setTextViewText(R.id.net_speed_unit_tv, TrafficFormatter.formatUnit(speed))
        }
}
