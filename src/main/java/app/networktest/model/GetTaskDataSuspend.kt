/*
 * Replaces the view model's job and requester, then suspends while a new NetworkRequester fetches
 * a task whose id comes from remote-config JSON. ProgressDownloadCallback is the only listener
 * handed the continuation, so the call resumes through it. The new requester is stored on the view
 * model so the next call can release it.
 */
package app.networktest.model

import app.data.TaskData
import app.device.shell.AppLog
import com.google.gson.Gson
import app.util.support.ScopeUtil
import app.config.remote.state.store.RemoteConfig as ConfigStore
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * NetworkTestViewModel 扩展：获取任务数据并启动网络请求
 */
class GetTaskDataSuspend internal constructor(
    private val scope: NetworkTestViewModel,
    private val collector: androidx.lifecycle.LifecycleOwner
) {

    internal suspend fun getTaskData(): Boolean {
        val job = scope.job
        AppLog.logInfo(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 137),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 240)
        )
        // Cancelling first leaves at most one job on the view model; a null job is skipped.
        job?.cancel(null)
        scope.job = ScopeUtil.launch(
            scope,
            AdInitStateHolder(scope, null)
        )

        // 挂起直到请求回调恢复协程
        suspendCoroutine<Boolean> { continuation ->
            val taskConfig = ConfigStore.getString(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 219)
            )
            AppLog.logInfo(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 243),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 249) + taskConfig
            )

            // Malformed JSON is caught and gives null, the same as missing data.
            val taskData: TaskData? = try {
                Gson().fromJson(taskConfig, TaskData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val backendId = taskData?.id
            AppLog.logInfo(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 190),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 21) + backendId
            )

            // A null or empty id falls back to the fixed default, so taskId is never null.
            val taskId = if (backendId.isNullOrEmpty()) oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 121) else backendId
            AppLog.logInfo(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 5),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 167) + taskId
            )

            // The old requester is released before the new one replaces it in scope.requester.
            val previousRequester = scope.requester
            previousRequester?.release()

            val startTime = System.currentTimeMillis()
            // The LongRef lets the callback keep updating a shared byte count after this lambda
            // returns.
            val totalDownloadedBytes = Ref.LongRef()
            totalDownloadedBytes.element = 0L
            val networkRequester = NetworkRequester(collector)
            val downloadProgressListener = ProgressDownloadCallback(taskId, totalDownloadedBytes, startTime, continuation, scope, collector)

            networkRequester.callback = downloadProgressListener
            networkRequester.retrying.set(true)
            val networkDownloadCurrentLength = Ref.LongRef()
            networkDownloadCurrentLength.element = 0L
            val networkDownloadTotalLength = Ref.LongRef()
            networkDownloadTotalLength.element = 0L
            networkRequester.request(taskId, DownloadProgressListener(networkRequester, networkDownloadCurrentLength, networkDownloadTotalLength))
            scope.requester = networkRequester
        }

        // This runs only after the continuation is resumed, and postValue is callable from any
        // thread.
        scope.packetLossLiveData.postValue(60f)
        // The Boolean given to the continuation is discarded, so a resumed call always returns
        // true.
        return true
    }
}
