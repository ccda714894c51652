package app.cache.throttle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import app.base.core.common.di.holder.AppComponentHolder as BaseApp
import app.cache.PrefsStore
import app.cache.throttle.EventDispatcher as Analytics
import app.base.lib.core.storage.prefs.RxPrefs
import app.base.lib.core.ui.BaseSdkActivity
import app.base.lib.core.util.device.BatteryMonitor
import app.base.lib.core.util.device.DeviceState
import app.util.log.Logger
import app.common.support.kit.log.level.LogLevels
import app.platform.work.job.schedule.TaskScheduler
import app.sdk.contract.AppContext
import app.sdk.core.config.AppContextHolder
import app.sdk.core.service.ServiceRegistry
import app.sdk.core.service.launch.LaunchService
import app.sdk.core.startup.analytics.DefaultAnalyticsHandler
import app.sdk.core.startup.defaults.impl.DefaultAppContext
import app.sdk.core.startup.env.EnvFlags
import app.sdk.core.startup.env.Environment
import app.sdk.core.startup.monitor.EnabledStateObserver
import app.sdk.core.startup.monitor.LifecycleStateObserver
import app.sdk.core.startup.monitor.MonitorManager
import app.sdk.core.startup.policy.PolicyObserver
import app.sdk.core.startup.policy.PolicyState
import app.sdk.core.startup.safe.SafeCheckCallback
import app.safe.delegate.SafeResultCallback
import app.sdk.core.startup.tasks.HeartbeatConfig
import app.sdk.core.startup.tasks.workers.ConditionalWorker
import app.sdk.core.startup.tasks.workers.PeriodicSyncWorker
import app.sdk.core.startup.tasks.workers.ReportWorker
import app.sdk.core.startup.tasks.workers.StartupWorker
import common.text.ByteStringDecoder
import com.dn.dg.SafeSDK
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ObserverRegistry.channel.ResultChannel as ObservableValue
import app.util.text.codec.core.StringDecoder
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Entry point for SDK initialization.
 */
object AppInitializer {

    /**
     * Active application configuration; a default implementation until one is supplied.
     */
    @JvmField
    var deviceInfo: AppContext = DefaultAppContext()

    val monitorManager by lazy { MonitorManager }

    @JvmField
    val activityTrackerLazy: Lazy<ActivityTracker> = lazy { ActivityTracker() }

    private val startFlag = AtomicBoolean(false)

    @JvmField
    var initState = InitState()

    @JvmField
    val readyState = ObservableValue<Boolean>(false)

    val appName: String by lazy { deviceInfo.getAppName() }

    val appVersion: String by lazy { deviceInfo.getAppVersion() }

    fun appNameLazy() = appName

    fun appVersionLazy() = appVersion

    fun appChannelLazy() = deviceInfo.getChannel()

    /** Cached result of [isDebuggable]: -1 not yet computed, 1 true, 0 false. */
    @JvmField
    var cachedFlag = -1

    val appSession by lazy {
        val config = deviceInfo
        AppSession(config, config.options())
    }

    /**
     * Flag indicating whether the SDK has been initialized
     */
    @Volatile
    @JvmField
    var initialized = false

    /**
     * Initialization deferred by [prime], run by [flushPendingTask]
     */
    @JvmField
    var pendingTask: Runnable? = null

    init {
        ByteStringDecoder.decode(byteArrayOf(), 160)
    }

    /**
     * Runs the initialization queued by [prime], if any.
     */
    @JvmStatic
    fun flushPendingTask() {
        val pending = pendingTask
        if (pending == null) {
            logger().warn(ByteStringDecoder.decode(byteArrayOf(), 150))
            return
        }
        logger().info(ByteStringDecoder.decode(byteArrayOf(), 33))
        pending.run()
    }

    /**
     * Installs the configuration and registers the Activity lifecycle listener,
     * queuing the full initialization until [flushPendingTask] is called.
     */
    @JvmStatic
    fun prime(context: Context, config: AppContext, extra: String) {
        val application = context.applicationContext as Application
        logger().info(StringDecoder.decode(byteArrayOf(), 163))
        synchronized(this) {
            deviceInfo = config
            AppContextHolder.install(deviceInfo)
            Analytics.addListener(DefaultAnalyticsHandler())
            registerActivityCallbacks(application)
            pendingTask = Runnable { init(application, config, extra) }
        }
    }

    /**
     * Initializes the SDK. Repeated calls are ignored.
     */
    @JvmStatic
    fun init(context: Context, config: AppContext, extra: String) {
        val application = context.applicationContext as Application
        pendingTask = null
        synchronized(this) {
            if (initialized) {
                return
            }
            initialized = true
            deviceInfo = config
            Analytics.addListener(DefaultAnalyticsHandler())
            Analytics.logEvent(ByteStringDecoder.decode(byteArrayOf(), 114))
            Environment.attach(deviceInfo)
            deviceInfo.setEnvironment(
                if (EnvFlags.isEnabled()) ByteStringDecoder.decode(byteArrayOf(), 185)
                else ByteStringDecoder.decode(byteArrayOf(), 221)
            )
            deviceInfo.init(application)
            AppContextHolder.install(deviceInfo)
            Analytics.logEvent(ByteStringDecoder.decode(byteArrayOf(), 170))
            val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
            try {
                context.registerReceiver(BatteryMonitor.receiver, filter)
            } catch (e: Throwable) {
            }
            logger().info(ByteStringDecoder.decode(byteArrayOf(), 20))
            readyState.postValue(true)
            val stats = LaunchStats.current()
            PrefsStore.put(LaunchStats.KEY_LAUNCH_COUNT, stats.launchCount + 1)
            val firstLaunchTime = stats.firstLaunchTime
            if (firstLaunchTime < 3000L || Math.abs(System.currentTimeMillis() - firstLaunchTime) < 3000L) {
                PrefsStore.put(LaunchStats.KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis())
            }
        }

        val componentApplication = BaseApp.baseAppComponent.application()
        SafeSDK.init(componentApplication, SafeCheckCallback(), SafeResultCallback())
        Logger.info(
            ByteStringDecoder.decode(byteArrayOf(), 178) +
                (PrefsStore.sharedPreferences.getBoolean(ByteStringDecoder.decode(byteArrayOf(), 242), false) ||
                    PrefsStore.sharedPreferences.getBoolean(ByteStringDecoder.decode(byteArrayOf(), 163), false))
        )
        SafeSDK.doCheck()

        val monitor = MonitorManager
        AppVisibility.get().visibleState.observeForever(LifecycleStateObserver)
        deviceInfo.enabledState().observeForever(EnabledStateObserver)
        monitor.refresh()
        PolicyState.accepted().observeForever(PolicyObserver)

        val unit = TimeUnit.SECONDS
        TaskScheduler.schedule(StartupWorker::class.java, unit.toMillis(0L))
        TaskScheduler.schedule(PeriodicSyncWorker::class.java, unit.toMillis(60L))
        TaskScheduler.scheduleWhen(ConditionalWorker::class.java, unit.toMillis(30L), WorkerCondition)
        TaskScheduler.schedule(ReportWorker::class.java, unit.toMillis(60L))
        HeartbeatConfig.baseline = DeviceState.snapshot(DeviceState.read())
        HeartbeatConfig.setMinDelay(5L)
        HeartbeatConfig.setMaxDelay(30L)
        Analytics.logEvent(StringDecoder.decode(byteArrayOf(), 238))
        registerActivityCallbacks(application)

        val key = storageKey
        RxPrefs.preferences().getLong(key, -1L)
            .flatMapCompletable(StoredTimestampHandler(key))
            .subscribeBy(onComplete = DefaultProvider)

        val savedKey = extraKey()
        if (PrefsStore.getString(savedKey) != extra) {
            PrefsStore.put(savedKey, extra)
        }

        val service = ServiceRegistry.get(ByteStringDecoder.decode(byteArrayOf(), 199)) as LaunchService?
        if (service != null) {
            GlobalScope.launch { service.start() }
        }
        readyState.postValue(true)

        // Reported only on the first launch
        if (LaunchStats.current().isFirstLaunch()) {
            val eventName = ByteStringDecoder.decode(byteArrayOf(), 60)
            val params = HashMap<String?, String?>()
            val envParamKey = StringDecoder.decode(byteArrayOf(), 242)
            params[envParamKey] =
                if (EnvFlags.isEnabled()) ByteStringDecoder.decode(byteArrayOf(), 23)
                else StringDecoder.decode(byteArrayOf(), 117)
            val reflectionParamKey = StringDecoder.decode(byteArrayOf(), 214)
            var matched = false
            try {
                val cls = Class.forName(StringDecoder.decode(byteArrayOf(), 86))
                val declaredMethod = cls.getDeclaredMethod(ByteStringDecoder.decode(byteArrayOf(), 92))
                declaredMethod.isAccessible = true
                val result = declaredMethod.invoke(cls)
                matched = StringDecoder.decode(byteArrayOf(), 18) == result
            } catch (e: Exception) {
            }
            params[reflectionParamKey] =
                if (matched) ByteStringDecoder.decode(byteArrayOf(), 140)
                else StringDecoder.decode(byteArrayOf(), 56)
            Analytics.logEventWithParams(eventName, params)
        }
    }

    /**
     * Register Activity lifecycle listener
     */
    fun registerActivityCallbacks(application: Application) {
        application.unregisterActivityLifecycleCallbacks(activityTracker())
        application.registerActivityLifecycleCallbacks(activityTracker())
    }

    fun extraKey(): String = RxPrefs.buildKey(
        ByteStringDecoder.decode(byteArrayOf(), 102),
        ByteStringDecoder.decode(byteArrayOf(), 202),
        StringDecoder.decode(byteArrayOf(), 143)
    )

    fun logger(): Logger = Logger.tag(StringDecoder.decode(byteArrayOf(), 24))

    /** When the app was first started (0 before its first start is recorded). */
    fun firstLaunchTime(): io.reactivex.rxjava3.core.Single<Long> =
        io.reactivex.rxjava3.core.Single.fromCallable { LaunchStats.current().firstLaunchTime }

    val deviceId: String
        get() = deviceInfo.getDeviceId()

    val timestamp
        get() = RxPrefs.preferences().getLong(storageKey, 0L)

    val projectId: String
        get() = deviceInfo.getProjectId()

    fun isEnabled(): Boolean = deviceInfo.enabledState().value ?: false

    /** Restricted mode: the app is not enabled (see [isEnabled]), so the extra features stay off. */
    fun isAllowed(): Boolean = !isEnabled()

    val lsn: String
        get() = deviceInfo.getLsn()

    fun isPolicyAccepted(): Boolean {
        val accepted = PolicyState.accepted().value == true
        Logger.info(ByteStringDecoder.decode(byteArrayOf(), 147) + accepted)
        return accepted
    }

    val oaid: String
        /**
         * Get OAID (open anonymous device identifier)
         */
        get() = deviceInfo.getOaid()

    val packageName: String
        /**
         * Get the application package name
         */
        get() = deviceInfo.getPackageName()

    val channel: String
        /**
         * Get the application channel number
         */
        get() = deviceInfo.getChannel()

    val storageKey: String
        get() = RxPrefs.buildKey(
            ByteStringDecoder.decode(byteArrayOf(), 252),
            ByteStringDecoder.decode(byteArrayOf(), 176),
            ByteStringDecoder.decode(byteArrayOf(), 45)
        )

    val appId: String
        /**
         * Get the application AppID
         */
        get() = deviceInfo.getAppId()

    /**
     * Whether the channel matches the debug channel; computed once and cached
     */
    val isDebuggable: Boolean
        get() {
            if (cachedFlag == -1) {
                cachedFlag =
                    if (channel.equals(StringDecoder.decode(byteArrayOf(), 4), ignoreCase = true))
                        1 else 0
            }
            return cachedFlag == 1
        }

    fun activityTracker(): ActivityTracker {
        return activityTrackerLazy.value
    }

    /**
     * ActivityLifecycleCallbacks implementation
     * Tracks and manages the lifecycle of activities
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        @JvmField
        var currentActivity: WeakReference<Activity>? = null

        @JvmField
        var lastPausedTime: Long = 0

        val createdCount: AtomicInteger = AtomicInteger()
        val sdkActivityCount: AtomicInteger = AtomicInteger()
        val resumedCount: AtomicInteger = AtomicInteger()
        val visibleCount: AtomicInteger = AtomicInteger()
        val resumedCountData = ObservableValue<Int>()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdCount.incrementAndGet()

            if (activity is BaseSdkActivity) {
                Analytics.logEventWithParams(
                    StringDecoder.decode(byteArrayOf(), 105),
                    mapOf(
                        ByteStringDecoder.decode(byteArrayOf(), 186) to
                            ByteStringDecoder.decode(byteArrayOf(), 57)
                    )
                )
                sdkActivityCount.incrementAndGet()
            }

            deviceInfo.onActivityCreated(activity)

            if (LogLevels.isEnabled(1)) {
                Logger.trace(StringDecoder.decode(byteArrayOf(), 76) + createdCount.get())
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            createdCount.decrementAndGet()

            if (activity is BaseSdkActivity) {
                sdkActivityCount.decrementAndGet()
            }

            if (LogLevels.isEnabled(1)) {
                Logger.trace(StringDecoder.decode(byteArrayOf(), 86) + createdCount.get())
            }
        }

        override fun onActivityPaused(activity: Activity) {
            deviceInfo.onActivityPaused(activity)
            this.lastPausedTime = System.currentTimeMillis()
            val currentCount = resumedCount.decrementAndGet()
            resumedCountData.setValue(currentCount)
        }

        override fun onActivityResumed(activity: Activity) {
            deviceInfo.onActivityResumed(activity)
            currentActivity = WeakReference<Activity>(activity)

            val currentCount = resumedCount.incrementAndGet()
            resumedCountData.setValue(currentCount)
        }

        override fun onActivityStarted(activity: Activity) {
            visibleCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            visibleCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }
}
