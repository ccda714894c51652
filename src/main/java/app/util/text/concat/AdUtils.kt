package app.util.text.concat

import ad.log.AdLogger

/** Key and log-line building for the track manager. */
object AdUtils {
    @JvmStatic fun newBuilder(start: String): StringBuilder = StringBuilder(start)
    @JvmStatic fun joinKey(builder: StringBuilder, value: Int, end: String): String = builder.append(value).append(end).toString()
    @JvmStatic fun buildCustomerKey(prefix: String, middle: String, eventId: String): String = prefix + middle + eventId
    @JvmStatic fun logWithValue(message: String, value: String, tag: String) = AdLogger.log(tag, message + value)
    @JvmStatic fun logErrorWithValue(message: String, value: String, tag: String) = AdLogger.logError(tag, message + value)
}
