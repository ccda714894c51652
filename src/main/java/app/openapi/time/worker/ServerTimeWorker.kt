package app.openapi.time.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.openapi.time.OpenTimeManager

/** Syncs the server time (`OpenTimeManager.scheduleServerTimeWork`); 0 means the request failed, and the work backs off and retries. */
internal class ServerTimeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        if (OpenTimeManager.getInstance().requestServerTime() > 0) Result.success() else Result.retry()
}
