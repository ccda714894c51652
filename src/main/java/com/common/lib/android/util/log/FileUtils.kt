package com.common.lib.android.util.log

/** The common library's loggers, one per tag. */
object FileUtils {
    class Logger(tag: String) : app.util.log.Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
