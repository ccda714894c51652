package app.platform.work.job.schedule

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Runs a task class once after a delay, on one background thread; [scheduleWhen] only if its condition then holds. */
object TaskScheduler {
    private val executor = Executors.newSingleThreadScheduledExecutor()

    fun schedule(task: Class<out Runnable>, delayMillis: Long) = scheduleWhen(task, delayMillis) { true }

    fun scheduleWhen(task: Class<out Runnable>, delayMillis: Long, condition: () -> Boolean) {
        executor.schedule({
            if (condition()) task.getDeclaredConstructor().newInstance().run()
        }, delayMillis, TimeUnit.MILLISECONDS)
    }
}
