package app.lib.log.core.api.logging

/** Makes loggers by tag. */
object LogManager {
    class Logger(tag: String) : app.util.log.Logger(tag)

    @JvmStatic fun create(tag: String): Logger = Logger(tag)
}
