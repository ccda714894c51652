// Stand-in for the client of the outside app-monitoring/remote-service SDK (not served): it keeps what it is started
// with and the app's foreground state, and reaches no server.
package core.service.remote.client

import android.app.Application
import android.os.Handler
import android.os.Looper
import core.debug.tools.session.ServiceListener
import monitor.app.watch.runtime.WatchdogThread

class ServiceManager private constructor() {
    val handler by lazy { Handler(Looper.getMainLooper()) }
    @Volatile var config: ServiceConfig? = null
    @Volatile var watchdog: WatchdogThread? = null
    @Volatile var application: Application? = null
    @Volatile var listener: ServiceListener? = null
    @Volatile var channel: String? = null
    @Volatile var activated = false
    @Volatile var foreground = false

    fun start(application: Application, config: ServiceConfig, listener: ServiceListener, channel: String) {
        this.application = application
        this.config = config
        this.listener = listener
        this.channel = channel
    }

    fun activate() {
        activated = true
    }

    companion object {
        @JvmStatic
        val instance by lazy { ServiceManager() }
    }
}
