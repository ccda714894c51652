/*
 * Writes to android.util.Log with several aliases for each priority: verbose, debug, info, warn
 * and error. Every message goes through a string template, so a null message logs as "null". The
 * companion doubles as a Logger tagged "Logger", and its static helpers forward to its own info
 * and error methods.
 */
package app.util.log

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock

/** Logs under one tag through android.util.Log. The companion is the logger under the default tag, and makes the others. */
open class Logger(val tag: String) {
    fun v(msg: Any?) { Log.v(tag, "$msg") }
    fun trace(msg: Any?) { Log.v(tag, "$msg") }
    fun d(msg: Any?) { Log.d(tag, "$msg") }
    fun debug(msg: Any?) { Log.d(tag, "$msg") }
    fun log(msg: Any?) { Log.d(tag, "$msg") }
    fun print(msg: Any?) { Log.d(tag, "$msg") }
    operator fun get(msg: Any?) { Log.d(tag, "$msg") }
    /**
     * The tag parameter shadows the property, so this overload logs under the caller's tag, not
     * this Logger's own.
     */
    fun log(tag: String, msg: Any?) { Log.d(tag, "$msg") }
    fun i(msg: Any?) { Log.i(tag, "$msg") }
    fun info(msg: Any?) { Log.i(tag, "$msg") }
    fun record(msg: Any?) { Log.i(tag, "$msg") }
    fun logEvent(msg: Any?) { Log.i(tag, "$msg") }
    fun write(msg: Any?) { Log.i(tag, "$msg") }
    fun w(msg: Any?) { Log.w(tag, "$msg") }
    fun warn(msg: Any?) { Log.w(tag, "$msg") }
    fun e(msg: Any?) { Log.e(tag, "$msg") }
    fun error(msg: Any?) { Log.e(tag, "$msg") }
    fun error(t: Throwable?, msg: Any?) { Log.e(tag, "$msg", t) }
    /**
     * String.format runs before logging, so a format that does not match args throws here and
     * nothing is logged.
     */
    fun printErrStackTrace(t: Throwable?, format: String, vararg args: Any?) { Log.e(tag, String.format(format, *args), t) }

    companion object : Logger("Logger") {
        /** Held by the file-log setup while file logging runs. */
        @JvmField val lock = ReentrantReadWriteLock()
        @JvmStatic var logTask: Any? = null
        @JvmStatic var baseFileName: String? = null

        @JvmField val instance: Logger = this
        @JvmStatic fun getInstance(): Logger = this
        /**
         * Each call builds a new instance and nothing is cached, so two calls with the same tag
         * return different objects.
         */
        @JvmStatic fun tag(tag: String): Logger = Logger(tag)
        @JvmStatic fun forTag(tag: String): Logger = Logger(tag)
        @JvmStatic fun create(tag: String): Logger = Logger(tag)
        @JvmStatic fun of(tag: String): Logger = Logger(tag)
        @JvmStatic fun get(): Logger = this
        @JvmStatic fun get(tag: String): Logger = Logger(tag)
        @JvmStatic fun getLogger(tag: String): Logger = Logger(tag)

        @JvmStatic fun logInfo(msg: Any?) = info(msg)
        @JvmStatic fun logError(msg: Any?) = error(msg)
        @JvmStatic fun logError(t: Throwable?, msg: Any?) = error(t, msg)
        @JvmStatic fun logException(t: Throwable?, msg: Any?) = error(t, msg)
        @JvmStatic fun write(t: Throwable?, msg: Any?) = error(t, msg)
    }
}
