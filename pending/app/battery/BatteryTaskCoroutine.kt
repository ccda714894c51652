/*
 * Registers BatteryMonitor's listener notifier with its listener registry.
 */
package app.battery

@Suppress("unused")
suspend fun batteryTaskCoroutine() {
    BatteryMonitor.listenerRegistry.register(BatteryMonitor.listenerNotifier)
}
