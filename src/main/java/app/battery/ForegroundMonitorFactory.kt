/*
 * Zero-argument function that constructs a new ForegroundMonitor on each invoke.
 */
package app.battery

import kotlin.jvm.internal.Lambda

object ForegroundMonitorFactory : Lambda<ForegroundMonitor>(0), () -> ForegroundMonitor {

    override fun invoke(): ForegroundMonitor = ForegroundMonitor()
}
