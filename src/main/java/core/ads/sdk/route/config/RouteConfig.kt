package core.ads.sdk.route.config

import app.route.impl.RouteOptions

/** Holds the route options once set up, and the channel used when they supply none. */
class RouteConfig private constructor() {
    @Volatile
    var routeOptions: RouteOptions? = null

    @Volatile
    var defaultChannel: String = ""

    companion object {
        private val shared by lazy { RouteConfig() }

        @JvmStatic
        fun getInstance(): RouteConfig = shared
    }
}
