/*
 * Holds a task's creation time, a state value and a set of atomic flags, and routes state changes
 * to the main looper. runOnMainThread wraps the target state and reason in a StateSwitchConsumer,
 * then either runs it at once or posts it to mainHandler. setState is open so subclasses can hook
 * each switch.
 */
package app.sdk.action.state

import android.os.Handler
import android.os.Looper
import app.ad.manager.open.cache.AdInitStateHolder
import java.util.concurrent.atomic.AtomicBoolean
import lib.strings.codec.table.Decodes

/**
 * 基础任务类 - 记录任务创建时间和各项状态标识，并在主线程上执行状态切换
 */
abstract class BaseTask : ScheduledTask() {
    companion object {
        val TAG = Decodes.decodesString(byteArrayOf(), 106)
    }
    
    // 主线程Handler
    val mainHandler = Handler(Looper.getMainLooper())


    // ====================== 自身状态标识 ======================
    val createdAt: Long = System.currentTimeMillis()
    /**
     * Plain var, unlike the atomic flags below; setState writes it.
     */
    var state:AdInitStateHolder = AdInitStateHolder.IDLE
    @JvmField val started: AtomicBoolean = AtomicBoolean(false)
    @JvmField val stopped: AtomicBoolean = AtomicBoolean(false)
    @JvmField val finished: AtomicBoolean = AtomicBoolean(false)
    @JvmField val cancelled: AtomicBoolean = AtomicBoolean(false)
    @JvmField var paused: AtomicBoolean = AtomicBoolean(false)
    @JvmField var resumed:AtomicBoolean=AtomicBoolean(false)
    @JvmField var failed:AtomicBoolean=AtomicBoolean(false)
    @JvmField var running:AtomicBoolean = AtomicBoolean(false)
    @JvmField var completed: AtomicBoolean = AtomicBoolean(false)

    // ====================== 核心方法 ======================
    /**
     * 获取任务已执行的时间（毫秒）
     * 
     * @return 任务创建到现在的时间差
     */
    fun elapsedMillis() = System.currentTimeMillis() - createdAt

    fun isFinished(): Boolean {
        return finished.get()
    }

    // ====================== 状态管理 ======================
    
    open fun setState(state: AdInitStateHolder, reason: String) {
        this.state = state
    }
    /**
     * On the main thread the switch runs synchronously. From other threads, each call posts to the
     * same Handler, so calls from one thread are applied on the main thread in the order they were
     * made.
     */
    fun runOnMainThread(newState: AdInitStateHolder, reason:String="") {
        val switchConsumer = StateSwitchConsumer(newState,this,reason)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 已经在主线程，直接执行状态切换
            switchConsumer.accept(true)
        } else {
            // 在子线程中，post到主线程执行
            val pendingRunnable = CompletionRunnable(switchConsumer)
            mainHandler.post(pendingRunnable)
        }
    }
}
