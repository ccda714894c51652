// Stand-in for the main-thread watchdog of the outside app-monitoring SDK (not served): it checks that the main
// thread answers a posted tick in time and logs when it does not; it reports nothing anywhere.
package monitor.app.watch.runtime

import android.util.Log
import core.service.remote.client.ServiceManager

class WatchdogThread : Thread("watchdog") {
    @Volatile
    var stopped = false

    @Volatile
    private var tick = 0L

    init {
        isDaemon = true
    }

    override fun run() {
        val handler = ServiceManager.instance.handler
        while (!stopped) {
            val sent = tick + 1
            handler.post { tick = sent }
            try {
                sleep(5000L)
            } catch (e: InterruptedException) {
                return
            }
            if (!stopped && tick != sent) Log.w(name, "main thread blocked")
        }
    }
}
