/*
 * Tracks the device's charging state and battery level and passes changes on to observers. The
 * companion holds one shared BatteryState, sets its charging flag from BatteryManager when the
 * class loads, and routes every charging change through updateState. Calling onDone on the
 * singleton logs a message and runs two registrars, which register broadcast receivers on the
 * application context; those receivers then call updateState and publishState as broadcasts
 * arrive. publishState hands the state object to stateHolder on the main dispatcher, while
 * listeners in listenerRegistry get the charging value on the shared coroutine scope.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.base.core.common.di.holder.AppComponentHolder
import app.router.Callback2
import app.router.receiver.CallbackRegistry
import app.util.log.Logger
import app.util.bytes.BytesDecoder
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.oo0o0oO
import oO0O00.oO0O00o.o0000O
import oOOOOoO0.oO0O00.ooOOo0

/**
 * The constructor is private, so the only instance is the companion's instance, which the
 * receivers reach as instance.
 */
class BatteryMonitor private constructor() : Callback2 {

    class BatteryState {
        /**
         * 1 means charging and 0 means not; the companion's init block overwrites this default.
         */
        var charging: Int = 1 // 默认充电状态
        var level = 0
    }

    interface StateListener {
        fun onStateChanged(chargingState: Int)
    }

    companion object {
        /**
         * Declared first among the companion's properties, so it exists before the init block runs
         * and before any receiver reads it.
         */
        val instance: BatteryMonitor = BatteryMonitor()

        private val staticBatteryManager: BatteryManager by lazy {
            val application = AppComponentHolder.baseAppComponent.application()
            // 解码系统服务名
            val bs = byteArrayOf()
            // Each string in this class is rebuilt the same way: walking from the last index down
            // to 1, each byte is XORed with the byte before it, then the first byte is XORed with
            // a fixed constant; going downward matters because each step reads a neighbour that
            // has not yet been changed.
            if (bs.isNotEmpty()) for (i in 13 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (181 xor bs[0].toInt()).toByte()
            val serviceName = String(bs, Charsets.UTF_8)

            application.getSystemService(serviceName) as BatteryManager
        }

        /**
         * Adding one Job makes it the shared parent of every coroutine launched from
         * sCoroutineScope.
         */
        private val scopeContext = o0000O.oO0O00o + Job()
        private val sCoroutineScope = CoroutineScope(scopeContext)
        /**
         * The lambda reads listenerState when each listener is invoked, not when the dispatch is
         * queued, so listeners see the latest value written before the dispatch runs.
         */
        private val listenerNotifier = oo0o0oO<StateListener?> { listener ->
            listener?.onStateChanged(listenerState)
        }
        private val listenerRegistry = CallbackRegistry<StateListener>()
        private val stateHolder = ooOOo0<BatteryState>()
        /**
         * One object is shared by all updates: updateState and the battery receiver change its
         * fields in place, and publishState hands out this same reference.
         */
        var currentState: BatteryState = BatteryState()
            private set
        private var listenerState = 0
        /**
         * Built once, so repeated onDone calls reuse the same two registrars; the list order
         * decides which receiver is registered first.
         */
        private val listeners: List<Callback2> = listOf(BatteryChangedRegistrar(), PowerChangeRegistrar())

        init {
            // 安全地访问 staticBatteryManager.isCharging
            val isCharging = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // isCharging exists only from API 23, hence the version check; the call also
                // triggers the lazy service lookup.
                staticBatteryManager.isCharging
            } else {
                false // 低于 API 23 时默认为非充电状态
            }
            currentState.charging = if (isCharging) 1 else 0
        }

        /**
         * With publish true, the state goes to stateHolder and listeners are notified; with false,
         * only the charging field and listenerState are written, and the caller must publish.
         */
        fun updateState(monitor: BatteryMonitor, chargingState: Int, publish: Boolean) {
            // Not a copy: newState is currentState, so every holder of that reference sees the
            // change before any publish happens.
            val newState = currentState
            newState.charging = chargingState
            if (publish) {
                monitor.publishState(newState)
            }

            // Written even when publish is false, so a later dispatch reports this value.
            listenerState = chargingState
            if (publish) {
                sCoroutineScope.launch {
                    // 通知已注册的监听器
                    listenerRegistry.dispatch(listenerNotifier)
                }
            }
        }

    }

    /**
     * Entry point that starts monitoring: it logs, then runs each registrar's onDone in list
     * order.
     */
    override fun onDone() {
        val logger = createLogger()
        // 解码日志内容
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (15 xor bs[0].toInt()).toByte()
        logger.debug(String(bs, Charsets.UTF_8))
        for (listener in listeners) {
            listener.onDone()
        }
    }

    /**
     * currentState is set before the launch, so readers see the state at once even though
     * stateHolder receives it later.
     */
    fun publishState(state: BatteryState) {
        currentState = state
        // Main.immediate runs the hand-off straight away when already on the main thread, and
        // otherwise posts it there.
        sCoroutineScope.launch(Dispatchers.Main.immediate) {
            stateHolder.o0oOo(state)
        }
    }

    /**
     * Builds a new tag string and Logger on every call, and the receivers call it for each
     * broadcast.
     */
    fun createLogger(): Logger {
        // 解码日志标签
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (130 xor bs[0].toInt()).toByte()
        val tag = String(bs, Charsets.UTF_8)
        return Logger.tag(tag)
    }

    class PowerChangeRegistrar : Callback2 {
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()
        /**
         * lazy keeps one receiver instance per registrar, created on first registration.
         */
        private val receiver = lazy { PowerChangeReceiver() }

        override fun onDone() {
            val iF = IntentFilter().apply {
                val bs = byteArrayOf()
                for (i in 43 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 181).toByte()
                val action1 = String(bs, Charsets.UTF_8)
                val bs1 = byteArrayOf()
                for (i in 46 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (245 xor bs1[0].toInt()).toByte()
                val action2 = String(bs1, Charsets.UTF_8)
                // One receiver handles both actions, and onReceive tells them apart by comparing
                // the action string.
                addAction(action1)
                addAction(action2)
            }
            // A registration failure is logged with its exception and not rethrown, so the loop in
            // BatteryMonitor.onDone goes on.
            try {
                context.registerReceiver(receiver.value, iF)
            } catch (e: Exception) {
                val logger = instance.createLogger()
                val bs = byteArrayOf()
                for (i in 22 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 42).toByte()
                val initErrorMessage = String(bs, Charsets.UTF_8)
                logger.error(e, initErrorMessage)
            }
        }

        class PowerChangeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null context, intent or action is ignored, and so is an action that matches
                // neither compared string.
                if (context != null && intent != null && intent.action != null) {
                    val action = intent.action
                    val bs = byteArrayOf()
                    BytesDecoder.decode(bs, 181)
                    if (action == String(bs, Charsets.UTF_8)) {
                        val logger = instance.createLogger()
                        val bs2 = byteArrayOf()
                        BytesDecoder.decode(bs2, 20)
                        val message = String(bs2, Charsets.UTF_8)
                        logger.debug(message)
                        // Because publish is true, charging 1 is stored, sent to stateHolder and
                        // dispatched to listeners.
                        updateState(instance, 1, true)
                    } else {
                        val action1 = intent.action
                        val bs2 = byteArrayOf()
                        BytesDecoder.decode(bs2, 245)
                        if (action1 == String(bs2, Charsets.UTF_8)) {
                            val logger = instance.createLogger()
                            val bs4 = byteArrayOf()
                            BytesDecoder.decode(bs4, 38)
                            val message = String(bs4, Charsets.UTF_8)
                            logger.debug(message)
                            // Mirrors the branch above with 0, the not-charging value.
                            updateState(instance, 0, true)
                        }
                    }
                }
            }
        }
    }

    class BatteryChangedRegistrar : Callback2 {
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()
        private val receiver = lazy { BatteryChangedReceiver() }

        /**
         * Uses the same registration and failure handling as PowerChangeRegistrar, but with a
         * single action.
         */
        override fun onDone() {
            val iF = IntentFilter().apply {
                val bs = byteArrayOf()
                for (i in 36 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 221).toByte()
                val action = String(bs, Charsets.UTF_8)
                addAction(action)
            }
            try {
                context.registerReceiver(receiver.value, iF)
            } catch (e: Exception) {
                val logger = instance.createLogger()
                val bs = byteArrayOf()
                for (i in 27 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 83).toByte()
                val initErrorMessage = String(bs, Charsets.UTF_8)
                logger.error(e, initErrorMessage)
            }
        }

        class BatteryChangedReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null) {
                    val action = intent.action
                    val bs = byteArrayOf()
                    BytesDecoder.decode(bs, 221)
                    if (action == String(bs, Charsets.UTF_8)) {
                        val bs2 = byteArrayOf()
                        BytesDecoder.decode(bs2, 252)
                        // A missing level extra gives 0; a missing status extra gives -1, which
                        // counts as not charging.
                        val level = intent.getIntExtra(String(bs2, Charsets.UTF_8), 0)
                        val bs4 = byteArrayOf()
                        BytesDecoder.decode(bs4, 215)
                        val status = intent.getIntExtra(String(bs4, Charsets.UTF_8), -1)
                        // Only CHARGING and FULL map to 1; for example, DISCHARGING or -1 gives 0.
                        val isCharging = status == android.os.BatteryManager.BATTERY_STATUS_CHARGING || status == android.os.BatteryManager.BATTERY_STATUS_FULL
                        var chargingState = if (isCharging) 1 else 0

                        // publish is false, so the charging field is set without a stateHolder
                        // hand-off or listener dispatch; listenerRegistry is never notified on
                        // this path.
                        updateState(instance, chargingState, false)
                        val logger = instance.createLogger()
                        val bs6 = byteArrayOf()
                        BytesDecoder.decode(bs6, 163)
                        val message = String(bs6, Charsets.UTF_8) + " " + level + StringDecoder.xorDecode(byteArrayOf(), 126) + isCharging
                        logger.debug(message)
                        // This is the same object updateState just changed, so level and charging
                        // go out together in one publishState.
                        val state = currentState
                        state.level = level
                        instance.publishState(state)
                    }
                }
            }
        }
    }
}
