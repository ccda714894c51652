package app.startup4

import android.app.Application
import android.content.Context
import app.cache.throttle.AppInitializer
import app.cache.throttle.EventDispatcher
import app.cache.throttle.DebugFileFlag
import app.base.common.framework.util.process.ProcessChecks
import app.router.ServiceLocator
import core.ads.sdk.route.config.RouteConfig
import app.route.impl.RouteOptions
import core.debug.tools.EmptyAction
import app.core.prefs.Logs
import core.debug.tools.panel.DebugTool
import core.debug.tools.session.DebugState
import core.debug.tools.session.ServiceListener
import core.network.state.watch.impl.Callback
import core.service.remote.client.ServiceConfig
import core.service.remote.client.ServiceManager
import app.keepalive.service.ServiceOptions
import core.startup.kit.base.init.api.Initializer
import app.base.lib.core.storage.prefs.RxPrefs
import app.cache.PrefsStore
import app.util.log.Logger
import app.util.text.codec.core.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import monitor.app.watch.lifecycle.AppLifecycleTracker
import monitor.app.watch.runtime.MonitorSwitch
import monitor.app.watch.runtime.WatchdogThread
import monitor.app.watch.tasks.ActivityLifecycleCallback
import monitor.app.watch.tasks.TabLifecycleObserver
import oO0O00.oO0O00o.o0000O
import ad.security.strings.cipher.core.StringCipher

class DDInitializer : Initializer {

    private val settings: Logger by lazy {
        Logger.getLogger(StringCipher.decrypt(byteArrayOf(), 50))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }
    }

    fun reportTimeKey(): String =
        RxPrefs.buildKey(
            StringCipher.decrypt(byteArrayOf(), 105),
            StringDecoder.decode(byteArrayOf(), 18),
            StringDecoder.decode(byteArrayOf(), 187)
        )

    override fun initialize(application: Application, launchedFrom: Context) {
        StringCipher.decrypt(byteArrayOf(), 244)
        val routeConfig = RouteConfig.getInstance()
        val routeOptions: RouteOptions? = routeConfig.routeOptions

        val serviceOptions = ServiceOptions().apply {
            appKey = AppInitializer.deviceInfo.appKey
            reportKey = AppInitializer.deviceInfo.appKey
            autoStart = true
            ignoreMetrics = routeOptions?.ignoreMetrics ?: false
            trackCrashes = true
            offDelayedTime = 3000L
            sessionTracking = routeOptions?.sessionTracking ?: false
            onNetworkState = Callback(application)
            enableRetry = true
        }

        val serviceConfig = ServiceConfig(serviceOptions)
        // The route options may supply the channel; otherwise the configured default is used
        val channel: String = routeConfig.routeOptions?.channelProvider?.call() ?: routeConfig.defaultChannel

        GlobalScope.launch(o0000O.o00o0O) {
            StringDecoder.decode(byteArrayOf(), 181)
            ServiceManager.instance.start(application, serviceConfig, ServiceListener(), channel)

            if (StringDecoder.decode(byteArrayOf(), 34) == ProcessChecks.getCurrentProcessName() || DebugFileFlag.hasExternalMarker()) {
                settings.log(StringDecoder.decode(byteArrayOf(), 56))
                if (PrefsStore.getLong2(StringDecoder.decode(byteArrayOf(), 123), 0L) > 1000L) {
                    ServiceManager.instance.activate()
                    settings.log(StringCipher.decrypt(byteArrayOf(), 131))
                }
            } else {
                settings.log(StringCipher.decrypt(byteArrayOf(), 240))
                ServiceManager.instance.activate()
            }

            DebugState.started.compareAndSet(false, true)
            try {
                (ServiceLocator.getService<Any>(StringCipher.decrypt(byteArrayOf(), 242)) as DebugTool).start()
            } catch (exception: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 134)
                val message = exception.message ?: ""
                Logs.logger.log("$tag $message")
            }
        }
    }

    override fun onCreate(application: Application) {
        if (ProcessChecks.isSafeProcess(ProcessChecks.getCurrentProcessName())) {
            return
        }
        val manager = ServiceManager.instance
        if (MonitorSwitch.enabled) {
            val tracker = AppLifecycleTracker.instance
            if (!tracker.registered.getAndSet(true)) {
                application.registerActivityLifecycleCallbacks(tracker)
                application.registerComponentCallbacks(tracker)
            }
            tracker.listeners.add(TabLifecycleObserver(manager))
        }
        if (MonitorSwitch.enabled) {
            manager.handler.postDelayed(ActivityLifecycleCallback(manager), 1000L)
            val config = manager.config
            if (config != null && config.enableRetry && MonitorSwitch.enabled) {
                // Stop the previous watchdog before starting a new one
                manager.watchdog?.stopped = true
                val watchdog = WatchdogThread()
                manager.watchdog = watchdog
                watchdog.start()
            }
        }
        // Records the report time once, when none has been stored yet
        RxPrefs.preferences().getLong(reportTimeKey(), 0L).subscribeBy(onSuccess = { time ->
            if (time <= 0L) {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 191))
                RxPrefs.preferences().putLong(reportTimeKey(), System.currentTimeMillis())
                    .subscribeBy(onComplete = EmptyAction)
            }
        })
    }

    override fun priority(): Int = 100

    override fun isEnabled(): Boolean = true

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

}
