package core.logging

import android.util.Log

/** The app's loggers by tag: each writes its messages to the Android log under its tag. */
object Logging {
    fun getLogger(tag: String) = Logger(tag)

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }
}
