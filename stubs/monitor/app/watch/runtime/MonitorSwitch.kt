// Stand-in for the monitoring switch of the outside app-monitoring SDK (not served).
package monitor.app.watch.runtime

object MonitorSwitch {
    @JvmField
    var enabled = true
}
