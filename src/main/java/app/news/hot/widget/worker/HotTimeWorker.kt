/*
 * Schedules refreshes of the hot-news widget so they line up with minute boundaries. delayMillis
 * returns the milliseconds left until the next full minute, and doWork runs
 * HotNewsWidgetUpdater.update() inside the coroutine context held by oOo0o0oO_2.oOOo0Oo, then
 * reports true.
 */
package app.news.hot.widget.worker

import app.api.manager.flag.DefaultFlag
import app.log.logger.LogHelper
import app.news.hot.widget.HotNewsWidgetUpdater
import com.text.builder.core.StringAppender
import java.util.Calendar
import kotlinx.coroutines.withContext
import oO0O00.oO0O00o.oooO0oOo.oOo0o0oO_2
import app.util.text.codec.core.StringDecoder

class HotTimeWorker() : DefaultFlag() {
    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 145)
        }
    }

    override fun delayMillis(attempt: Int): Long {
        // Calendar.SECOND is normally 0 to 59, and the clamp keeps the delay between 1 and 60
        // seconds.
        var secondsOfMinute = Calendar.getInstance().get(Calendar.SECOND)
        if (secondsOfMinute < 0) {
            secondsOfMinute = 0
        } else if (secondsOfMinute > 59) {
            secondsOfMinute = 59
        }
        // At second 45 the delay is 15, so this returns 15000; at second 0 it waits a full 60
        // seconds.
        val delay = 60 - secondsOfMinute
        val tag = StringDecoder.decode(byteArrayOf(), 173)
        val message = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 165, message, secondsOfMinute)
        LogHelper.info(tag, message.append(StringDecoder.decode(byteArrayOf(), 228)).append(delay).toString())
        // Multiplying by 1000L does the arithmetic as a Long.
        return (delay * 1000L)
    }

    override suspend fun doWork(): Boolean {
        LogHelper.info(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 124))
        withContext(oOo0o0oO_2.oOOo0Oo) {
            HotNewsWidgetUpdater.update()
        }
        // This is reached only after update returns; an exception thrown by update propagates
        // instead.
        return true
    }
}
