/*
 * Routes each log call by Android log level to a Logger obtained from lazyLogger on every call,
 * except verbose, which goes straight to the xlog Log API. Messages are joined as tag, a decoded
 * separator and msg, except errors that carry a throwable.
 */
package app.logging

import android.util.Log as AndroidLog
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import app.common.strings.core.StringBuilders
import app.util.log.Logger
import app.log.logger.LogSink
import ad.log.AdLogger
import com.tencent.mars.xlog.Log
import app.text.TextDecoder

class XlogLogger : LogSink {
    @JvmField
    val lazyLogger = AdLogger.createLazy { Logger.create(StringDecoder.decode(byteArrayOf(), 86)) }

    fun getLogger(): Logger {
        return lazyLogger.value
    }

    override fun log(
        level: Int,
        tag: String,
        msg: String,
        throwable: Throwable?
    ) {
        // Levels not listed, such as ASSERT (7), fall through to info logging.
        when (level) {
            AndroidLog.VERBOSE -> {
                val logger = getLogger()
                val message = StringBuilders.builderOf(tag).append(StringDecoder.decode(byteArrayOf(), 19)).append(msg).toString()
                // Holding only the read lock lets several threads log at once while any thread
                // taking the write lock waits; unlocking in finally means an exception from Log.v
                // cannot leave the lock held.
                val lock = Logger.lock
                // 在读锁下写入 xlog
                lock.readLock().lock()
                try {
                    Log.v(logger.tag, message)
                } finally {
                    Logger.lock.readLock().unlock()
                }
            }

            AndroidLog.DEBUG -> getLogger().d(StringBuilders.builderOf(tag).append(TextDecoder.decode(byteArrayOf(), 148)).append(msg).toString())
            AndroidLog.INFO -> getLogger().i(StringBuilders.builderOf(tag).append(TextDecoder.decode(byteArrayOf(), 57)).append(msg).toString())
            AndroidLog.WARN -> getLogger().w(StringBuilders.builderOf(tag).append(TextDecoder.decode(byteArrayOf(), 248)).append(msg).toString())
            // With a throwable, the stack trace is logged instead, and tag and msg are passed as
            // separate arguments rather than joined.
            AndroidLog.ERROR -> if (throwable == null) {
                getLogger().e(StringBuilders.builderOf(tag).append(StringDecoder.decode(byteArrayOf(), 205)).append(msg).toString())
            } else {
                getLogger().printErrStackTrace(throwable, TextDecoder.decode(byteArrayOf(), 109), tag, msg)
            }

            else -> getLogger().i(StringBuilders.builderOf(tag).append(StringDecoder.decode(byteArrayOf(), 134)).append(msg).toString())
        }
    }
}
