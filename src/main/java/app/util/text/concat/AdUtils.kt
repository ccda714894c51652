package app.util.text.concat

import ad.log.AdLogger

/** Key and log-line building for the track manager and the ad manager. */
object AdUtils {
    @JvmStatic fun newBuilder(start: String): StringBuilder = StringBuilder(start)
    @JvmStatic fun joinKey(builder: StringBuilder, value: Int, end: String): String = builder.append(value).append(end).toString()
    @JvmStatic fun buildCustomerKey(prefix: String, middle: String, eventId: String): String = prefix + middle + eventId
    @JvmStatic fun logWithValue(message: String, value: String, tag: String) = AdLogger.log(tag, message + value)
    @JvmStatic fun logErrorWithValue(message: String, value: String, tag: String) = AdLogger.logError(tag, message + value)
    @JvmStatic fun logWithTag(message: String, value: String?, tag: String) = AdLogger.log(tag, message + value)
    @JvmStatic fun logFormat(message: String, value: String?, tag: String) = AdLogger.log(tag, message + value)
    @JvmStatic fun concat(first: String, second: String?): String = first + second
    @JvmStatic fun buildPairs(start: String, a: Int, middle: String, b: Int, end: String): StringBuilder =
        StringBuilder(start).append(a).append(middle).append(b).append(end)
    @JvmStatic fun appendPairs(builder: StringBuilder, a: Int, middle: String, b: Int, end: String): StringBuilder =
        builder.append(a).append(middle).append(b).append(end)
    @JvmStatic fun appendAndLog(builder: StringBuilder, a: Int, middle: String, b: Int, tag: String) =
        AdLogger.log(tag, builder.append(a).append(middle).append(b).toString())
    @JvmStatic fun appendIntAndLog(builder: StringBuilder, value: Int, tag: String) = AdLogger.log(tag, builder.append(value).toString())
}
