package app.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.clean.dialog.AdViewModel as ScenesManager
import app.antivirus.scenes.model.SpeedScenes
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.throttle.EventDispatcher
import app.crash.handler.DebugLog
import app.crash.handler.ProcessUtils
import app.device.shell.AppLog
import app.device.shell.ServiceFlusher
import app.strings.builder.StringHelpers
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Обработчик broadcast-сигналов.
 */
class ActionReceiver() : BroadcastReceiver() {
    
    companion object {
        @JvmField
        val packageName = AppComponentHolder.baseAppComponent.context().packageName

        @JvmField
        val flushAndInitScenesAction = StringHelpers.appendDecoded(byteArrayOf(), 192, StringHelpers.builderOf(packageName))

        @JvmField
        val setupAction = StringHelpers.appendDecodedText(byteArrayOf(), 206, StringHelpers.builderOf(packageName))

        @JvmField
        val bringToFrontAction = StringHelpers.appendDecoded(byteArrayOf(), 219, StringHelpers.builderOf(packageName))

        @JvmField
        val flushAndBringToFrontAction = StringHelpers.appendDecoded(byteArrayOf(), 220, StringHelpers.builderOf(packageName))

        @JvmField
        val eventOnlyAction = StringHelpers.appendDecoded(byteArrayOf(), 48, StringHelpers.builderOf(packageName))

        @JvmField
        val extraAction = StringHelpers.appendDecoded(byteArrayOf(), 183, StringHelpers.builderOf(packageName))

        init {
            // Результат не используется
            StringDecoder.decode(byteArrayOf(), 19)
        }
    }

    /**
     * Поднимает задачу приложения на передний план, если оно не на экране.
     * Если задачу найти не удалось, открывает экран через ARouter.
     */
    fun bringTaskToFront() {
        val isInForeground = ProcessUtils.isAppInForeground()
        AppLog.logInfo(
            StringDecoder.decode(byteArrayOf(), 190),
            TextDecoder.decode(byteArrayOf(), 250) + isInForeground
        )

        if (isInForeground) return

        var appInForeground = false
        if (!ProcessUtils.isAppInForeground()) {
            val myPackage: String? = AppComponentHolder.baseAppComponent.context().packageName
            if (myPackage != null) {
                val activityManager = ProcessUtils.getActivityManager()
                @Suppress("DEPRECATION")
                val tasks = activityManager.getRunningTasks(100)
                
                var targetTaskId = -1
                for (task in tasks) {
                    // Задача без верхней Activity завершает поиск
                    val pName = task.topActivity?.packageName ?: break
                    
                    DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 193) + pName)
                    
                    if (pName == myPackage) {
                        targetTaskId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            task.taskId
                        } else {
                            @Suppress("DEPRECATION")
                            task.id
                        }
                        break
                    }
                }
                
                DebugLog.logWarning(TextDecoder.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 155) + targetTaskId)
                
                if (targetTaskId != -1) {
                    activityManager.moveTaskToFront(targetTaskId, ActivityManager.MOVE_TASK_WITH_HOME)
                    appInForeground = true
                }
            }
        }
        
        AppLog.logInfo(
            TextDecoder.decode(byteArrayOf(), 34),
            TextDecoder.decode(byteArrayOf(), 175) + appInForeground
        )

        if (!appInForeground) {
            // Пытаемся поднять через стандартную навигацию
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 116)).navigation()
        }
    }

    fun setupNavigation() {
        ScenesManager.getInstance().setScenes(SpeedScenes())
        
        val manager = ScenesManager.getInstance()
        manager.init(AppComponentHolder.baseAppComponent.context(), 27)
        EventDispatcher.sendEvent(TextDecoder.decode(byteArrayOf(), 44))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        
        AppLog.logInfo(StringDecoder.decode(byteArrayOf(), 87), TextDecoder.decode(byteArrayOf(), 252) + action)

        when (action) {
            flushAndInitScenesAction -> {
                ServiceFlusher.flush(context!!)
                EventDispatcher.sendEvent(TextDecoder.decode(byteArrayOf(), 22))
                setupNavigation()
            }
            setupAction -> {
                EventDispatcher.sendEvent(TextDecoder.decode(byteArrayOf(), 24))
                setupNavigation()
            }
            flushAndBringToFrontAction -> {
                ServiceFlusher.flush(context!!)
                EventDispatcher.sendEvent(StringDecoder.decode(byteArrayOf(), 141))
                bringTaskToFront()
            }
            bringToFrontAction -> {
                bringTaskToFront()
            }
            eventOnlyAction -> {
                EventDispatcher.sendEvent(StringDecoder.decode(byteArrayOf(), 31))
            }
            extraAction -> {
                val source = StringDecoder.decode(byteArrayOf(), 214)
                val params = StringHelpers.paramsOf(byteArrayOf(), 26, source)
                params.put(TextDecoder.decode(byteArrayOf(), 110), source)
                StringHelpers.sendWithParams(byteArrayOf(), 226, EventDispatcher, params)
                EventDispatcher.sendEvent(StringDecoder.decode(byteArrayOf(), 182))
                setupNavigation()
            }
        }
    }
}
