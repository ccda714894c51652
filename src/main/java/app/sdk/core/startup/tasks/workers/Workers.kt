package app.sdk.core.startup.tasks.workers

import android.util.Log
import app.platform.work.job.schedule.TaskScheduler
import app.sdk.core.startup.monitor.MonitorManager
import app.sdk.core.startup.tasks.HeartbeatConfig

/** First beat once the SDK has started, then the monitors are re-evaluated. */
class StartupWorker : Runnable {
    override fun run() {
        HeartbeatConfig.beat()
        MonitorManager.refresh()
    }
}

/** Beats while the monitors are active, and comes back after the heartbeat delay. */
class PeriodicSyncWorker : Runnable {
    override fun run() {
        if (MonitorManager.active.value == true) HeartbeatConfig.beat()
        TaskScheduler.schedule(PeriodicSyncWorker::class.java, HeartbeatConfig.nextDelayMillis())
    }
}

/** Beats once, when its condition holds at its time. */
class ConditionalWorker : Runnable {
    override fun run() = HeartbeatConfig.beat()
}

/** Writes the battery change since start to the log. */
class ReportWorker : Runnable {
    override fun run() {
        Log.i(javaClass.simpleName, "${HeartbeatConfig.baseline} -> ${HeartbeatConfig.last}")
    }
}
