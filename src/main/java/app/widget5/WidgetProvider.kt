/*
 * Keeps home-screen widgets showing a receive-speed reading and switches a shared refresh
 * scheduler on and off with the widget lifecycle. onEnabled, called when the first widget is
 * added, sets WorkScheduler.enabled and queues a refresh; onDisabled, called when the last one is
 * removed, clears the flag. onUpdate rebuilds the views for each widget id, and the remaining
 * callbacks only log.
 */
package app.widget5

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.cache.throttle.EventDispatcher as Tracker
import app.device.shell.TrafficFormatter
import lib.text.lookup.codec.TextLookup
import app.util.text.codec.core.StringDecoder
import app.context.AppGlobals
import app.util.log.Logger
import app.widget.refresh.WidgetViews
import app.widget.refresh.WorkScheduler

class WidgetProvider : AppWidgetProvider() {
    companion object{
        init {
            // The result is discarded; this runs once, when the companion object is initialised.
            StringDecoder.decode(byteArrayOf(),79)
        }
     }
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.instance.log(TextLookup.decode(byteArrayOf(),49),TextLookup.decode(byteArrayOf(),237))
    }
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.instance.log(StringDecoder.decode(byteArrayOf(),205),StringDecoder.decode(byteArrayOf(),151))
        WorkScheduler.enabled=false
    }
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.instance.log(TextLookup.decode(byteArrayOf(),205),StringDecoder.decode(byteArrayOf(),194))
        Tracker.log(StringDecoder.decode(byteArrayOf(),198))
        WorkScheduler.enabled=true
        // A null context falls back to the application context.
        WorkScheduler.enqueueRefresh(context?:AppGlobals.getAppContext(),0)
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Logger.instance.log(TextLookup.decode(byteArrayOf(),208),TextLookup.decode(byteArrayOf(),79))
    }
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.instance.log(TextLookup.decode(byteArrayOf(),187),StringDecoder.decode(byteArrayOf(),211))
        // Without the manager or the ids no widget can be updated, so the call ends after logging.
        if(appWidgetManager==null||appWidgetIds==null){
            return
        }
        for(id in appWidgetIds){
            // A new speed sample and a new set of views are built for each id, so widgets may show
            // readings from successive samples.
            val views= WidgetViews.buildRemoteViews(context?:AppGlobals.getAppContext(),TrafficFormatter.sampleRxSpeed())
            appWidgetManager.updateAppWidget(id,views)
        }
    }
}
