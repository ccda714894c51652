package app.proxy.log

import app.util.log.Logger

/** The config-refresh workers' log. */
object ProxyLog {
    class TagLogger(tag: String) : Logger(tag) {
        fun d(tag: String, msg: String) = log(tag, msg)
    }

    @JvmField
    val logger = TagLogger("ProxyLog")
}
