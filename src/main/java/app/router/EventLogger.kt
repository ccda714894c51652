/*
 * Contract for logging a named event, either alone or with a map of string parameters.
 */
package app.router

interface EventLogger {

    fun logEvent(paramString: String)

    fun logEventWithParams(paramString: String,
                           paramParams: Map<String?, String?>)
}
