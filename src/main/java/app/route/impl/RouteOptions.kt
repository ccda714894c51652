package app.route.impl

import java.util.concurrent.Callable

/** Options that the route set-up hands to the start-up modules. */
class RouteOptions {
    var ignoreMetrics = false
    var sessionTracking = false
    var channelProvider: Callable<String>? = null
}
