/*
 * Implements the app-context contract. Its one-time init wires up the startup, ad, pipe, AutoSize
 * and config-observer pieces. A match step then fills the two buy-channel fields and posts a
 * verdict to adFlag. Most getters delegate to Utils. The device-id, OAID and lsn getters log and
 * return an empty string until init has begun. The buy-channel getters stay empty until the match
 * listener has run, so callers should wait on adFlag before reading them.
 */
package app.sdk.info

import ObserverRegistry.channel.ResultChannel
import app.util.text.codec.core.StringDecoder
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.nat.vm.CoNat
import androidx.appcompat.app.nat.vmn.Utils
import ad.manager.AdManager2
import app.ads.startup.core.init.ConfigType
import app.ads.startup.core.init.InitOptions
import app.ads.startup.core.init.LoadState
import app.ads.startup.core.init.SdkLauncher
import app.ads.startup.core.init.StartupManager
import app.ads.startup.core.match.MatchConfig
import app.ads.startup.storage.prefs.Preferences
import app.track.manager.AdController as TrackManager
import app.util.log.Logger
import app.common.util.pipe.core.PipeManager
import app.env.check.core.state.SdkSwitch
import app.sdk.contract.Marker
import app.cache.throttle.DebugFileFlag
import app.cache.throttle.EventDispatcher
import app.network.source.AppConfigManager
import ad.media.cache.DownloadEventListener
import app.startup7.AppInitializer
import app.router.ServiceLocator
import app.startup.service.TimeoutObserver
import app.databinding.AutoSizeListener
import app.databinding.LazyHolder
import app.cache.LogTagProvider
import app.sdk.ui.logging.ext.logEvent
import core.text.StringCodec
import java.util.concurrent.atomic.AtomicBoolean
import me.jessyan.autosize.AutoSizeConfig

class SdkInfoImpl : Marker.AppContext {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 109)
        }
    }

    /**
     * Flipped once by init and read by the identifier getters to decide whether to answer or
     * return an empty string.
     */
    @JvmField
    val initialized = AtomicBoolean(false)
    /**
     * Both buy-channel fields are written only in onMatched, with null from Utils stored as an
     * empty string.
     */
    @JvmField
    var buyChannel: String = ""
    @JvmField
    var buyChannel2: String = ""
    /**
     * Receives one post per onMatched call, carrying whether buyChannel passed the non-empty and
     * exclusion checks.
     */
    @JvmField
    val adFlag = ResultChannel<Boolean>()
    @JvmField
    val extra = SdkCallbackImpl()

    override fun init(context: Context) {
        // Only the first caller that swaps false to true proceeds, and repeat or concurrent calls
        // return at once. The flag is set before the setup below runs, so the guarded getters
        // already answer while init is still in progress.
        if (!initialized.compareAndSet(false, true)) return
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 19))

        val initializer = AppInitializer.invoke()
        // The cast throws ClassCastException if the application context is not an Application.
        initializer.initialize(context.applicationContext as Application)

        val adManager = AdManager2.getInstance()
        adManager.setADParamCallback(DownloadEventListener())

        val startupManager = StartupManager.getInstance()
        val stateListener = app.startup7.StartupStateListener()
        val state = LoadState.SUCCESS
        // The listener is registered before the replay below, so configs that load later reach it
        // through the listeners list.
        startupManager.listeners.add(stateListener)
        // Report configs that are already loaded to the new listener
        if (startupManager.adConfig != null) {
            stateListener.onStateChanged(ConfigType.CTYPE_AD, state)
        }
        if (startupManager.mmConfig != null) {
            stateListener.onStateChanged(ConfigType.CTYPE_MM, state)
        }

        // All four options are switched off, so the launcher starts with debugging, logging, test
        // mode and auto-start disabled.
        val options = InitOptions.Builder()
        options.debugEnabled = false
        options.logEnabled = false
        options.testEnabled = false
        options.autoStart = false
        SdkLauncher.start(context, InitOptions(options))

        val fpipeManager = LazyHolder.instance
        fpipeManager.enabled = DebugFileFlag.hasExternalMarker()
        if (fpipeManager.busy.value != true) {
            PipeManager.getInstance().enabled = fpipeManager.enabled
            PipeManager.getInstance().start()
            LogTagProvider.SDK.logEvent(
                StringCodec.decode(byteArrayOf(), 86),
                StringCodec.decode(byteArrayOf(), 75)
            )
            AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeListener())
            // Activities that are excluded from AutoSize adaptation
            val cancelAdaptClasses = listOf<String>().map { name ->
                try {
                    Class.forName(name)
                } catch (ignored: Exception) {
                    null
                }
            }
            for (activityClass in cancelAdaptClasses) {
                if (activityClass != null) {
                    AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(activityClass)
                }
            }
            fpipeManager.busy.value = true
            LogTagProvider.SDK.logEvent(
                StringCodec.decode(byteArrayOf(), 167),
                StringDecoder.decode(byteArrayOf(), 84)
            )
        }

        ServiceLocator
        if (SdkSwitch.isEnabled()) {
            val appConfigManager = AppConfigManager.invoke()
            // observeForever has no lifecycle owner, so TimeoutObserver keeps receiving config
            // events until it is removed explicitly.
            appConfigManager.configEvents.observeForever(TimeoutObserver.instance)
        }

        val startupTasks = StartupManager.getInstance()
        val listener = object : StartupManager.MatchListener {
            override fun onMatched(videoId: String?, unitId: String?) {
                // A null buy channel becomes an empty string, and an empty string makes isTrusted
                // false.
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                // The buy channel counts only when it is set and not one of the excluded values
                val isTrusted = buyChannel.length > 0 &&
                    buyChannel != StringCodec.decode(byteArrayOf(), 153) &&
                    buyChannel != StringDecoder.decode(byteArrayOf(), 209)
                adFlag.post(isTrusted)
                Logger.debug(
                    StringCodec.decode(byteArrayOf(), 132) +
                        buyChannel +
                        StringDecoder.decode(byteArrayOf(), 5) +
                        buyChannel2 +
                        StringCodec.decode(byteArrayOf(), 117) +
                        isTrusted
                )
            }
        }
        // With matching disabled, the listener runs synchronously inside init and adFlag is posted
        // before init returns. Otherwise the post waits until StartupManager calls onMatched. The
        // two arguments are never read by onMatched.
        if (!MatchConfig.getInstance().matchEnabled) {
            listener.onMatched("notMatch", "notMatch")
        } else {
            startupTasks.addMatchListener(listener)
        }
    }

    override fun getAppId(): String {
        return Utils.get_appid()
    }

    override fun getAppKey(): String {
        return Utils.get_appkey()
    }

    override fun getAppName(): String {
        return Utils.get_appname()
    }

    override fun getProjectId(): String {
        return Utils.get_prjid()
    }

    override fun getDeviceId(): String {
        // Before init this logs an error and returns an empty string instead of throwing. After
        // init, a null IMEI also yields an empty string.
        if (!initialized.get()) {
            android.util.Log.e(
                StringDecoder.decode(byteArrayOf(), 45),
                StringDecoder.decode(byteArrayOf(), 239)
            )
            return ""
        }
        return Utils.get_fixImei() ?: ""
    }

    override fun getPackageName(): String {
        return Utils.get_package_name()
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            android.util.Log.e(
                StringCodec.decode(byteArrayOf(), 81),
                StringDecoder.decode(byteArrayOf(), 96)
            )
            return ""
        }
        return Utils.get_oaid()
    }

    override fun getLsn(): String {
        if (!initialized.get()) {
            android.util.Log.e(
                StringCodec.decode(byteArrayOf(), 238),
                StringDecoder.decode(byteArrayOf(), 224)
            )
            return ""
        }
        // Any exception from get_c_lsn is treated as an empty value. For example, a throw or an
        // empty result falls through to get_lsn, while "abc" is returned as is.
        val cLsn = try {
            Utils.get_c_lsn()
        } catch (ignored: Exception) {
            ""
        }
        return if (!cLsn.isNullOrEmpty()) cLsn else Utils.get_lsn()
    }

    /**
     * Same init guard as getLsn, but it always reads get_lsn and never consults the c_lsn value.
     */
    override fun getLsnDirect(): String {
        if (!initialized.get()) {
            android.util.Log.e(
                StringCodec.decode(byteArrayOf(), 72),
                StringDecoder.decode(byteArrayOf(), 9)
            )
            return ""
        }
        return Utils.get_lsn()
    }

    override fun getAppVersion(): String {
        return Utils.get_app_ver()
    }

    override fun getChannel(): String {
        return Utils.getChannel()
    }

    override fun getBuyChannel(): String {
        return buyChannel
    }

    override fun getBuyChannel2(): String {
        return buyChannel2
    }

    override fun getAdFlag(): ResultChannel<Boolean> {
        return adFlag
    }

    override fun getExtra(): Marker.Callback {
        return extra
    }

    override fun setExtraInfo(extraInfo: String) {
        StartupManager.getInstance()
        // The string is stored under the preference key sdk_app_extra, overwriting any earlier
        // value.
        Preferences.putString("sdk_app_extra", extraInfo)
    }

    override fun setActiveFlag(flag: Int) {
        (ad.core.base.common.manager.ManagerBase.getInstance(TrackManager::class.java) as TrackManager).setActiveFlag(flag)
    }

    /**
     * Both native update methods call this before their native call.
     */
    fun obtainStartupManager(): StartupManager {
        return StartupManager.getInstance()
    }

    /**
     * Asks the native layer to refresh the ad config. Nothing is returned, so any change shows
     * only through StartupManager state.
     */
    override fun updateAdConfig() {
        obtainStartupManager()
        CoNat.nativeUpdateADCfg()
    }

    /**
     * getFirst through getFourth each report ChannelStatus for one config type: GAME, MM, AD and
     * XYX, in that order.
     */
    override fun getFirst(): Int {
        return ChannelStatus.statusOf(ConfigType.CTYPE_GAME)
    }

    override fun getSecond(): Int {
        return ChannelStatus.statusOf(ConfigType.CTYPE_MM)
    }

    override fun getThird(): Int {
        return ChannelStatus.statusOf(ConfigType.CTYPE_AD)
    }

    override fun getFourth(): Int {
        return ChannelStatus.statusOf(ConfigType.CTYPE_XYX)
    }

    /**
     * Native refresh of the MM channel, following the same pattern as updateAdConfig.
     */
    override fun updateMmChannel() {
        obtainStartupManager()
        CoNat.nativeUpdateMMChl()
    }

    /**
     * The three activity lifecycle callbacks are empty, so lifecycle events are accepted and
     * ignored.
     */
    override fun onActivityCreate(activity: Activity?) {}

    override fun onActivityResume(activity: Activity?) {}

    override fun onActivityPause(activity: Activity?) {}
}
