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
    @JvmStatic fun newBuilder(vararg parts: String?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
    @JvmStatic fun appendAndLog(builder: StringBuilder, value: String?, tag: String) = AdLogger.log(tag, builder.append(value).toString())
    @JvmStatic fun createBuilder(start: String): StringBuilder = StringBuilder(start)
    @JvmStatic fun newLogBuilder(start: String): StringBuilder = StringBuilder(start)
    /** An SDK error code as the param's error text: the code, then the suffix. */
    @JvmStatic fun toErrorCode(code: Int, suffix: String?): String = "$code${suffix ?: ""}"
    @JvmStatic fun errorCode(code: Int, suffix: String?): String = toErrorCode(code, suffix)
    @JvmStatic fun formatErrorCode(prefix: String?, code: Int): String = "${prefix ?: ""}$code"
    @JvmStatic fun logError(message: String, value: String?, tag: String) = AdLogger.logError(tag, message + value)
    /** Logs a load's end with the param's id and type. */
    @JvmStatic fun finishLog(param: ad.sdk.manager.param.AdParam, builder: StringBuilder, tag: String) =
        AdLogger.log(tag, builder.append(" id=").append(param.getId()).append(" type=").append(param.getType()).toString())
    @JvmStatic fun startMessage(start: String): StringBuilder = StringBuilder(start)
    /** Logs a load's end with the param's id. */
    @JvmStatic fun appendAndLog(param: ad.sdk.manager.param.AdParam, builder: StringBuilder, tag: String) =
        AdLogger.log(tag, builder.append(param.getId()).toString())
    /** The GDT agents' forms of the same: a log line ending in the param's id. */
    @JvmStatic fun appendAdId(param: ad.sdk.manager.param.AdParam, builder: StringBuilder, tag: String) = appendAndLog(param, builder, tag)
    @JvmStatic fun logAdEvent(param: ad.sdk.manager.param.AdParam, builder: StringBuilder, tag: String) = appendAndLog(param, builder, tag)
    @JvmStatic fun logAdAction(param: ad.sdk.manager.param.AdParam, builder: StringBuilder, tag: String) = appendAndLog(param, builder, tag)
    @JvmStatic fun logWithId(param: ad.sdk.manager.param.AdParam, builder: StringBuilder, tag: String) = appendAndLog(param, builder, tag)
    @JvmStatic fun joinMessage(first: String, second: String?): String = concat(first, second)
}
