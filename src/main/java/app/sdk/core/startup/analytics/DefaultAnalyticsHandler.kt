package app.sdk.core.startup.analytics

import android.util.Log
import app.router.EventLogger

/** Handles analytics events when no analytics SDK is present: writes them to the log. */
class DefaultAnalyticsHandler : EventLogger {
    override fun logEvent(paramString: String) {
        Log.i(javaClass.simpleName, paramString)
    }

    override fun logEventWithParams(paramString: String, paramParams: Map<String?, String?>) {
        Log.i(javaClass.simpleName, "$paramString $paramParams")
    }
}
