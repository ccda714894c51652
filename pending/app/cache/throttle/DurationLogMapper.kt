package app.cache.throttle

import app.monitor.trace.core.data.store.TraceRepository
import app.monitor.trace.core.data.store.TraceTimes
import app.util.text.codec.core.StringDecoder
import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.o0Oo00o0_2
import o000oo0.oO0O00o.oO0O00o.oOOo0Oo.oOOo0Oo
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class DurationLogMapper<T, R>(
    private val traceName: String) : o0Oo00o0_2<Long, oOOo0Oo<*>> {
    override fun apply(duration: Long): oOOo0Oo<*> {
        // The bound is strict: 1000 takes the else branch, while 1001 warns.
        return if (duration > 1000) {
            val thresholdMessage = StringBuilder()
                .append(oO0O00o.oO0oOO00(byteArrayOf(), 224))
                .append(traceName)
                .append(StringDecoder.decode(byteArrayOf(), 181))
                .append(duration)
                .toString()

            TraceLog.get().warn(thresholdMessage)
            o000oo0.oO0O00o.oO0O00o.oOOOoOO.o0Oo00o0.oO0O00o.oO0O00o.oO0O00o
        } else {
            // One timestamp is taken and reused, so the log, TraceTimes and the repository all see
            // the same value.
            val endTimeStamp = System.currentTimeMillis()
            val logMessage = StringBuilder()
                .append(oO0O00o.oO0oOO00(byteArrayOf(), 191))
                .append(traceName)
                .append(StringDecoder.decode(byteArrayOf(), 153))
                .append(endTimeStamp)
                .toString()

            TraceLog.get().info(logMessage)

            EventDispatcher.logEvent(oO0O00o.oO0oOO00(byteArrayOf(), 33))
            TraceTimes.update(traceName, endTimeStamp)

            val source = TraceRepository.getInstance()
                .recordTrace(traceName, endTimeStamp)
            o000oo0.oO0O00o.oO0O00o.oOOOoOO.o0Oo00o0.o0Oo00o0.oOOo0Oo(source, TraceResultMapper)
        }
    }
}
