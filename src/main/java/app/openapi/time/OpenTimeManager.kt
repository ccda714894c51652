/*
 * Keeps a process-wide estimate of server time and two first-seen records, first start and first
 * active. A fetched server time is stored with both local clocks at receipt, and the current
 * server time is that value plus the since-boot time passed since then. The records sit in fields
 * backed by CacheMonitor keys, are rebuilt when stale, and get their server time filled in after
 * the first successful fetch. CONTEXT must be assigned before scheduleServerTimeWork runs.
 */
package app.openapi.time

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.openapi.time.worker.ServerTimeWorker
import java.util.concurrent.TimeUnit

internal class OpenTimeManager private constructor() {

    /**
     * Created on first use; its lastServerRecord is the shared server-time anchor, written by
     * requestServerTime and read by getServerTimeNow.
     */
    private val serverTimeFetcher by lazy { ServerTimeFetcher() }

    companion object {

        /**
         * 全局单例
         */
        private val lazyInstance by lazy { OpenTimeManager() }

        /**
         * 获取全局单例
         */
        fun getInstance(): OpenTimeManager {
            return lazyInstance
        }

        /**
         * 上下文引用
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context
    }

    /**
     * 打印日志，仅供内部调试
     */
    internal inline fun debugLog(tag: String, msg: String) {
        if (debugLogEnabled) {
            Log.i(tag, msg, null)
        }
    }


    /**
     * False by default, so debugLog calls across the package print nothing until this is set.
     */
    var debugLogEnabled = false

    /**
     * 获取首次启动时间
     */
    fun getFirstStartRecord(): OpenTime? {
        // The in-memory copy is reused while valid; otherwise the cached entry is read. A missing
        // entry leaves the result null, and only a stale one is replaced by a fresh record and
        // written back.
        if (firstStartRecord == null || !firstStartRecord!!.isValid()) {
            var value = CacheMonitor.get("key_first_start_at")
            if (value != null && !value.isValid()) {
                value = createRecord()
                CacheMonitor.put("key_first_start_at", value)
            }
            firstStartRecord = value
        }
        return firstStartRecord
    }

    /**
     * 第一次启动记录
     */
    private var firstStartRecord: OpenTime? = null

    /**
     * 获取首次激活时间
     */
    fun getFirstActiveRecord(): OpenTime? {
        // Same refresh rule as getFirstStartRecord, under its own cache key.
        if (firstActiveRecord == null || !firstActiveRecord!!.isValid()) {
            var value = CacheMonitor.get("key_first_active_at")
            if (value != null && !value.isValid()) {
                value = createRecord()
                CacheMonitor.put("key_first_active_at", value)
            }
            firstActiveRecord = value
        }
        return firstActiveRecord
    }

    /**
     * 获取从激活到现在的时间（毫秒）
     */
    fun getActiveDuration(): Long {
        val record = getFirstActiveRecord() ?: return 0
        val now = getInstance().getServerTimeNow()
        // Server-based when possible: now 1,000,000 and record 400,000 give 600,000. Otherwise the
        // wall clock is used only while the record is still valid, else 0.
        return if(now > record.serverTime) {
            now - record.serverTime
        } else {
            if(record.isValid()) {
                System.currentTimeMillis() - record.localTime
            } else {
                0
            }
        }
    }

    /**
     * 首次激活记录
     */
    private var firstActiveRecord: OpenTime? = null

    /**
     * 启动服务器时间检测
     */
    fun scheduleServerTimeWork() {
        // 第一次访问，触发创建记录
        if(getFirstActiveRecord() == null) {
            // Kept both in memory and in the cache so later getFirstActiveRecord calls find it
            // instead of null.
            val record = createRecord()
            if(firstActiveRecord == null) {
                firstActiveRecord = record
                // 写入缓存
                CacheMonitor.put("key_first_active_at", record)
            }
        }

        // 需要网络才能执行获取网络时间
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // A unique name with REPLACE keeps at most one queued ServerTimeWorker, cancelling any
        // earlier one; WorkManager.getInstance needs CONTEXT assigned, otherwise the lateinit
        // access throws.
        OneTimeWorkRequestBuilder<ServerTimeWorker>()
            .setConstraints(constraints)
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1_0000, TimeUnit.SECONDS)
            .build().let { worker ->
                WorkManager.getInstance(CONTEXT).enqueueUniqueWork(
                    // 常量
                    "ServerTimeWorker",
                    // 有旧任务则取消
                    ExistingWorkPolicy.REPLACE,
                    // 这个工作
                    worker
                )
            }
    }

    /**
     * 同步网络时间
     * @return 返回毫秒级时间戳，若为 0 代表出错
     */
    suspend fun requestServerTime(): Long {
        // Any exception from the network request yields 0, which callers treat as failure.
        val value = try {
            serverTimeFetcher.requestServerTime().also { serverTime ->
                // 记录最后一次服务器时间缓存，下次读到的服务器时间就是这个 + [ 当前本地时间倒数 - 上次启动时间倒数 ]
                val record = OpenTime()
                record.serverTime = serverTime
                record.localTime = System.currentTimeMillis()
                record.startTime = SystemClock.elapsedRealtime()
                serverTimeFetcher.lastServerRecord = record
                // 写入缓存
                CacheMonitor.put("key_last_server_at", record)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        // 成功拿到时间，但首次启动记录是一个无效的记录，这说明这是第一次拿到服务器时间
        // 因此需要把来自服务器的真实时间记录下来，使得首次启动时间是准确的
        if(value > 0) {
            getFirstStartRecord()?.also { record ->
                if(record.serverTime <= 0) {
                    /**
                     * Backdates server time to when the record was made: value 900,000, since-boot
                     * 80,000 now and startTime 50,000 give 870,000.
                     */
                    record.serverTime = value - (SystemClock.elapsedRealtime() - record.startTime)
                    // 重新写入缓存
                    CacheMonitor.put("key_first_start_at", record)
                }
            }
            getFirstActiveRecord()?.also { record ->
                if(record.serverTime <= 0) {
                    record.serverTime = value - (SystemClock.elapsedRealtime() - record.startTime)
                    // 重新写入缓存
                    CacheMonitor.put("key_first_active_at", record)
                }
            }
        }
        return value
    }

    private fun createRecord(): OpenTime {
        val res = OpenTime()
        // 0 when no valid server record exists yet, so the new record's validity then rests on the
        // two local clocks agreeing.
        res.serverTime = getServerTimeNow()
        res.localTime = System.currentTimeMillis()
        res.startTime = SystemClock.elapsedRealtime()
        return res
    }

    /**
     * 获取当前服务器时间
     * @return 返回毫秒级时间戳
     */
    fun getServerTimeNow(): Long {
        // 这是服务器时间存储在全局的一个变量指向
        if (serverTimeFetcher.lastServerRecord == null) {
            // Loaded from the cache whenever no record is held in memory.
            serverTimeFetcher.lastServerRecord = CacheMonitor.get("key_last_server_at")
        }
        val record = serverTimeFetcher.lastServerRecord
        return if (record != null && record.isValid()) {
            // LastTime = 当前时间.elapseTime + ServerTime - ElapseTime
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Server time 1,000,000 recorded at since-boot 20,000 and read at 50,000 gives
            // 1,030,000.
            record.serverTime + elapsedRealtime - record.startTime
        } else {
            // 取错误值 -- 必定比任何服务器时间都要小的数
            0L
        }
    }

}
