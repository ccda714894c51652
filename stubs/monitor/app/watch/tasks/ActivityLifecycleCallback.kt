// Stand-in for the delayed start check of the outside app-monitoring SDK (not served): it takes the client's first
// foreground state from the lifecycle tracker.
package monitor.app.watch.tasks

import core.service.remote.client.ServiceManager
import monitor.app.watch.lifecycle.AppLifecycleTracker

class ActivityLifecycleCallback(private val manager: ServiceManager) : Runnable {
    override fun run() {
        manager.foreground = AppLifecycleTracker.instance.startedCount > 0
    }
}
