package app.cleanup.tools.util.log

import android.util.Log

/** Debug log of the cleanup tools. */
object DebugLog {
    @JvmStatic fun log(message: String) {
        Log.d(DebugLog::class.java.simpleName, message)
    }
}
