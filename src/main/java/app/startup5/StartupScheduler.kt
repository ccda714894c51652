/*
 * Startup step that installs a default delegate into the PagerController singleton. Only when
 * home-screen widgets already exist does it refresh them and schedule the two widget workers
 * through ProxyWorker.
 */
package app.startup5

import app.cache.AppContext
import app.init4.BaseInitializer
import app.api.manager.flag.ProxyWorker
import app.image.config.PagerController
import app.news.databinding.WidgetPinRequester as NewsDelegate
import app.news.hot.widget.HotNewsWidgetUpdater
import app.news.hot.widget.worker.HotNewsWorker
import app.news.hot.widget.worker.HotTimeWorker
import java.util.concurrent.TimeUnit

/**
 * Performs initial wiring and schedules the widget workers.
 */
class StartupScheduler : BaseInitializer() {

    override fun runInit() {
        // 设置默认委托
        PagerController.getInstance().value = NewsDelegate()
        // 已添加桌面小组件时刷新并安排worker
        val widgetUpdater = HotNewsWidgetUpdater
        val context = AppContext.context
        // With no widgets placed, nothing is refreshed or scheduled here;
        // UpdateWidgetProvider.onEnabled schedules the same workers when the first widget is
        // added.
        if (widgetUpdater.hasWidgets(context)) {
            widgetUpdater.update()
            val scheduler = ProxyWorker
            scheduler.scheduleDelayed(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
            scheduler.scheduleDelayed(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }
}
