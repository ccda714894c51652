package com.module.startup.tasks.delayed

import app.battery.BatteryMonitor
import app.router.Callback2
import app.util.log.Logger

/** The scene module's start tasks that wait until the app has been in the foreground a while: the battery monitor. */
object DelayedStartup {
    @Volatile
    var started = false

    private val tasks: List<() -> Callback2> = listOf({ BatteryMonitor.instance })

    /** Runs each task; one that fails is logged and the next runs. */
    suspend fun execute() {
        tasks.forEach { task -> runCatching { task().onDone() }.onFailure { Logger.tag("DelayedStartup").error(it, "start task failed") } }
    }
}
