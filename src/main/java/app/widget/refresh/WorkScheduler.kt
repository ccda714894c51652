package app.widget.refresh

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.widget5.WidgetProvider
import java.util.concurrent.TimeUnit

/** Refreshes the network-speed widgets through WorkManager while they are enabled on the home screen. */
object WorkScheduler {
    private const val REFRESH_MILLIS = 3000L

    @Volatile
    @JvmField
    var enabled = false

    fun enqueueRefresh(context: Context, delayMillis: Long) {
        val request = OneTimeWorkRequest.Builder(RefreshWorker::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS).build()
        WorkManager.getInstance(context).enqueueUniqueWork(RefreshWorker::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }

    /** Sends the widgets' provider an update for its widgets, then comes again while the widgets are enabled. */
    class RefreshWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            if (!enabled) return Result.success()
            val provider = ComponentName(applicationContext, WidgetProvider::class.java)
            val ids = AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(provider)
            applicationContext.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
            enqueueRefresh(applicationContext, REFRESH_MILLIS)
            return Result.success()
        }
    }
}
