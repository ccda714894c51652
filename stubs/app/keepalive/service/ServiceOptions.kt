// Stand-in for the options of the outside app-monitoring/remote-service SDK (not served): the settings the app makes.
package app.keepalive.service

import core.network.state.watch.impl.Callback

class ServiceOptions {
    var appKey: String = ""
    var reportKey: String = ""
    var autoStart = false
    var ignoreMetrics = false
    var trackCrashes = false
    var offDelayedTime = 0L
    var sessionTracking = false
    var onNetworkState: Callback? = null
    var enableRetry = false
}
