/*
 * Pushes freshly built HotWidgetViews to every placed UpdateWidgetProvider widget, then tells each
 * one that its hot_list collection data has changed. update, notifyWidgetsChanged and hasWidgets
 * each return false below API level 26. update and notifyWidgetsChanged also return false when the
 * widget manager throws, so the worker can call them without handling errors. Each of the two
 * looks up the widget ids on its own, and the worker calls them in that order.
 */
package app.news.hot.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.cache.AppContext
import app.news.R
import app.widget.hot.layout.HotWidgetViews
import app.widget4.UpdateWidgetProvider

object HotNewsWidgetUpdater {
    fun update(): Boolean {
        if (Build.VERSION.SDK_INT < 26) {
            return false
        }
        try {
            val context = AppContext.instance.context
            val widgetManager = getWidgetManager(context)
            val widgetIds = widgetManager.getAppWidgetIds(ComponentName(AppContext.instance.context, UpdateWidgetProvider::class.java))
            // A null id array is skipped, and an empty one runs no updates; both still return
            // true.
            widgetIds?.let {
                widgetIds.forEach {
                    // A separate HotWidgetViews is built and filled for each widget id instead of
                    // one being shared across ids.
                    val views = HotWidgetViews()
                    views.update()
                    widgetManager.updateAppWidget(it, views)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun notifyWidgetsChanged(): Boolean {
        if (Build.VERSION.SDK_INT < 26) {
            return false
        }
        try {
            val context = AppContext.instance.context
            val widgetManager = getWidgetManager(context)
            val widgetIds = widgetManager.getAppWidgetIds(ComponentName(AppContext.instance.context, UpdateWidgetProvider::class.java))
            widgetIds?.let {
                widgetIds.forEach {
                    // 通知虚拟列表布局数据变化
                    widgetManager.notifyAppWidgetViewDataChanged(it, R.id.hot_list)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * The three methods above share this lookup; it has no version check of its own.
     */
    fun getWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    fun hasWidgets(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 26) {
            return false
        }
        val widgetManager = getWidgetManager(context)
        val componentName = ComponentName(context, UpdateWidgetProvider::class.java)
        // Only the id lookup is guarded here; a failure in getWidgetManager above is not caught.
        try {
            val widgetIds = widgetManager.getAppWidgetIds(componentName)
            // An empty id array counts as no widgets, the same as null.
            return widgetIds != null && widgetIds.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
