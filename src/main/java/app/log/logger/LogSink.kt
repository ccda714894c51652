/*
 * A single-method sink that takes a level, tag, message and optional throwable.
 */
package app.log.logger

interface LogSink {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
