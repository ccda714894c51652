/*
 * Wraps the shared DelegatingLogger with level methods that pass Android-style priorities 3 to 6
 * and join the class name and message with a comma under one tag. The companion is itself a
 * LogHelper and adds forwarding helpers that take an explicit logger, as do the top-level
 * functions.
 */
package app.log.logger

import app.util.text.codec.core.StringDecoder

open class LogHelper {
    companion object : LogHelper() {
        fun debug(logger: LogHelper, className: String, msg: String) = logger.debug(className, msg)
        fun info(logger: LogHelper, className: String, msg: String) = logger.info(className, msg)
        fun error(logger: LogHelper, className: String, msg: String) = logger.error(className, msg)
        /**
         * This maps to debug at level 3, not to a separate level.
         */
        fun log(logger: LogHelper, className: String, msg: String) = logger.debug(className, msg)
        /**
         * Re-read on each access, since this is a getter with no backing field.
         */
        val logInstance: LogHelper get() = app.cache.LogTagProvider.instance
    }

    /**
     * Open, so a subclass can log under its own tag, which every level method reads on each call.
     */
    open val tag: String = StringDecoder.decode(byteArrayOf(), 216)

    fun debug(className: String, msg: String, tr: Throwable? = null) {
        // For example, debug("Foo", "bar") sends level 3 with the message "Foo,bar".
        DelegatingLogger.Companion.getInstance().log(3, tag, className + "," + msg, tr)
    }

    fun info(className: String, msg: String, tr: Throwable? = null) {
        DelegatingLogger.Companion.getInstance().log(4, tag, className + "," + msg, tr)
    }

    fun warn(className: String, msg: String, tr: Throwable? = null) {
        DelegatingLogger.Companion.getInstance().log(5, tag, className + "," + msg, tr)
    }

    fun error(className: String, msg: String, tr: Throwable? = null) {
        DelegatingLogger.Companion.getInstance().log(6, tag, className + "," + msg, tr)
    }
}

fun debug(logger: LogHelper, className: String, msg: String) = logger.debug(className, msg)

fun info(logger: LogHelper, className: String, msg: String) = logger.info(className, msg)

/**
 * Logs at info level, despite the generic name.
 */
fun LogHelper.logMessage(className: String, msg: String) = info(className, msg)
