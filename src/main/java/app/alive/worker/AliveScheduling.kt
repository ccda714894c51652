package app.alive.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import app.cache.AppContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The time as the workers' logs print it. */
internal fun Calendar.formatDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time)

private fun enqueueOnce(type: Class<out androidx.work.ListenableWorker>, delaySeconds: Long): Operation {
    val request = OneTimeWorkRequest.Builder(type).setInitialDelay(delaySeconds, TimeUnit.SECONDS).build()
    return WorkManager.getInstance(AppContext.context).enqueueUniqueWork(type.name, ExistingWorkPolicy.REPLACE, request)
}

/** Schedules the next daily alive check ([AliveWorker]) after [delay] seconds. */
object CacheScheduler {
    fun scheduleClear(delay: Long) = enqueueOnce(AliveWorker::class.java, delay)
}

/** Schedules the next alive state ([AliveWorker2]) after the given seconds. */
object AliveScheduler {
    fun schedule(delaySeconds: Long) = enqueueOnce(AliveWorker2::class.java, delaySeconds)

    fun formatTime(calendar: Calendar): String = calendar.formatDateTime()
}
