// Stand-in for the foreground listener of the outside app-monitoring SDK (not served): it keeps the client's foreground state.
package monitor.app.watch.tasks

import core.service.remote.client.ServiceManager
import monitor.app.watch.lifecycle.AppLifecycleTracker

class TabLifecycleObserver(private val manager: ServiceManager) : AppLifecycleTracker.Listener {
    override fun onForeground() {
        manager.foreground = true
    }

    override fun onBackground() {
        manager.foreground = false
    }
}
