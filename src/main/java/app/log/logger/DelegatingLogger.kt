/*
 * Forwards every log call to whatever LogSink sits in the inherited value slot, unless the enabled
 * flag is off. One shared instance is kept in the companion and reached through getInstance.
 */
package app.log.logger

import app.api.manager.ValueHolder
import common.text.ByteStringDecoder
import ad.log.AdLogger

class DelegatingLogger : LogSink, ValueHolder<LogSink?>() {


    /**
     * Setting this to false drops messages before the held sink is read.
     */
    var enabled : Boolean = true

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        val l = value
        // If no sink is held, the message is silently discarded.
        l?.log(level, tag, message, throwable)
    }


    companion object {
        private val lazyInstance: Lazy<DelegatingLogger> = AdLogger.createLazy { DelegatingLogger() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 189)
        }

        fun getInstance(): DelegatingLogger {
            return lazyInstance.value
        }
    }
}
