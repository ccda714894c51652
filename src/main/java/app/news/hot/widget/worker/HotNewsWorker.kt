/*
 * Background job that loads the hot list and keeps at most its first eight entries in the shared
 * UpdateWidgetProvider.state. It then refreshes the placed widgets on the main thread. delayMillis
 * sets the wait between runs from HotNewsConfig.
 */
package app.news.hot.widget.worker

import app.image.config.DefaultCacheName
import app.log.logger.LogHelper
import app.model2.PageInfo
import app.news.baidu.HotBaiduImpl
import app.news.baidu.loadHot
import app.news.hot2.HotNewsConfig
import app.news.hot.widget.HotNewsWidgetUpdater
import ad.security.strings.cipher.core.StringCipher
import app.widget4.UpdateWidgetProvider
import app.api.manager.flag.DefaultFlag as DefaultWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import guard.text.cipher.core.TextCipher

class HotNewsWorker : DefaultWorker() {

    override suspend fun doWork(): Boolean {
        LogHelper.info(DefaultCacheName.instance, StringCipher.decrypt(byteArrayOf(), 117), TextCipher.decrypt(byteArrayOf(), 179))
        val result = HotBaiduImpl.CREATOR.value.loadHot()
        var hots: MutableList<PageInfo>? = result.data?.toMutableList()
        val section = UpdateWidgetProvider.state
        // With 12 loaded entries the list is cut to the first 8; a null result leaves hots null,
        // and its size counts as 0.
        if ((hots?.size ?: 0) > 8) {
            hots = hots?.subList(0, 8)
        }
        // Level 2 marks a null or empty load and level 3 a non-empty one.
        section.level = if (hots.isNullOrEmpty()) 2 else 3
        section.items = hots
        section.path = hots?.getOrNull(0)?.title ?: ""
        // The state is written first; update then rebuilds the views and notifyWidgetsChanged asks
        // each widget to reload hot_list.
        withContext(Dispatchers.Main) {
            HotNewsWidgetUpdater.update()
            HotNewsWidgetUpdater.notifyWidgetsChanged()
        }
        return true
    }

    /**
     * The logic argument is ignored, so every run waits the same configured interval.
     */
    override fun delayMillis(logic: Int): Long {
        return HotNewsConfig.instance.interval
    }

}
