package app.device.shell

import android.util.Log

/** The scenes' log: tag and message to the system log. */
object AppLog {
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
