/*
 * App widget provider that renders each widget through HotWidgetViews and logs every lifecycle
 * callback via DefaultCacheName.info. It starts the HotNewsWorker and HotTimeWorker through
 * ProxyWorker when the first widget is added and cancels them when the last is removed. A shared
 * Section, held in the companion's AtomicReference, carries state between callbacks. setStatus
 * writes its name, and onReceive reads its items to decide whether to force an immediate redraw
 * before scheduling HotNewsWorker.
 */
package app.widget4

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.image.config.DefaultCacheName
import app.api.manager.flag.ProxyWorker
import app.net.model.Section
import app.news.hot.widget.HotNewsWidgetUpdater
import app.news.hot.widget.worker.HotNewsWorker
import app.news.hot.widget.worker.HotTimeWorker
import app.widget.hot.layout.HotWidgetViews
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class UpdateWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * The state getter recreates and stores a fresh Section if this reference holds null, so
         * callers always get a non-null instance.
         */
        private val stateRef = AtomicReference<Section?>(Section())

        init {
            // 预先解码字符串
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 15)
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 62)
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 69)
        }

        val state: Section
            get() = stateRef.get() ?: Section().also { stateRef.set(it) }

        /**
         * A null status is stored as an empty name rather than null.
         */
        fun setStatus(value: String?) {
            state.name = value.orEmpty()
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DefaultCacheName.info(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 179),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 131)
        )
        // The log call above runs even when an argument is null; only the view refresh below needs
        // all three.
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return

        // Each id gets a freshly built and updated HotWidgetViews, so no view object is shared
        // between widget instances.
        for (id in appWidgetIds) {
            val views = HotWidgetViews()
            views.update()
            appWidgetManager.updateAppWidget(id, views)
        }
    }


    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        DefaultCacheName
            .info(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 205),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 77)
            )
    }

    override fun onDeleted(
        context: Context?,
        appWidgetIds: IntArray?
    ) {
        super.onDeleted(context, appWidgetIds)

        DefaultCacheName
            .info(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 0),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 18)
            )
    }

    override fun onDisabled(
        context: Context?
    ) {
        super.onDisabled(context)
        DefaultCacheName.info(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 82),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 14)
        )
        // Cancels both workers scheduled in onEnabled, which stops background refreshes once no
        // widget instance remains.
        val scheduler = ProxyWorker
        scheduler.cancel(HotNewsWorker::class.java)
        scheduler.cancel(HotTimeWorker::class.java)
    }

    override fun onEnabled(
        context: Context?
    ) {
        super.onEnabled(context)
        DefaultCacheName
            .info(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 248),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 215)
            )
        //提交刷新worker
        val scheduler = ProxyWorker
        // HotTimeWorker runs immediately while HotNewsWorker waits 5000 ms, matching the startup
        // path in StartupScheduler.
        scheduler.scheduleDelayed(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        scheduler.scheduleDelayed(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)

        DefaultCacheName
            .info(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 31),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 140)
            )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class dispatches standard widget broadcasts to the callbacks above before this
        // custom handling runs. A null context, intent or action ends the method after that
        // dispatch.
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return
        val action = intent.action ?: return
        DefaultCacheName.info(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 181),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 56) + action
        )

        // Only one action string triggers a refresh; any other action is just logged.
        if (action == o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 178)) {
            val current = state
            val status = current.items

            // When the shared Section has no items, whether null or empty, level is set to 1 and
            // the widgets are redrawn at once. In either case, HotNewsWorker is then scheduled
            // with no delay.
            if (status == null || status.isEmpty()) {
                state.level = 1
                val hotNewsWidgetUpdater = HotNewsWidgetUpdater
                hotNewsWidgetUpdater.update()
                hotNewsWidgetUpdater.notifyWidgetsChanged()
            }
            ProxyWorker
                .scheduleDelayed(
                    HotNewsWorker::class.java,
                    TimeUnit.SECONDS.toMillis(0)
                )
        }
    }
}
