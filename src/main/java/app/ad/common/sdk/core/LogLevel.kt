package app.ad.common.sdk.core

import android.util.Log
import app.log.logger.DelegatingLogger

/** The ad layer's log levels; [log] writes a line at the level's priority. */
enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG), INFO(Log.INFO);

    companion object {
        @JvmField val info = INFO
    }
}

fun LogLevel.log(tag: String, msg: Any?) = DelegatingLogger.getInstance().log(priority, tag, "$msg", null)
