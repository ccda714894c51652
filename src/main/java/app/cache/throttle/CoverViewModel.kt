package app.cache.throttle

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.common.util.state.BaseScanStatusView
import app.base.core.common.util.state.DeviceInfo
import app.util.text.codec.core.StringDecoder
import ads.settings.CameraControls
import app.ads.config.ConfigManager
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.format.runtime.AdUtils
import app.cache.throttle.EventDispatcher as AdViewHost
import com.android.internal.utils.XUtils
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

object CoverViewModel {

    val ROOT_SUFFIX: String = byteArrayOf().let { bytes ->
        StringDecoder.decode(bytes, 80)
        String(bytes, Charsets.UTF_8)
    }
    val PAGE_KEY: String = byteArrayOf().let { bytes -> AdUtils.decode(bytes, 26, bytes, Charsets.UTF_8) }
    val EVENT_KEY: String = byteArrayOf().let { bytes -> AdUtils.decode(bytes, 22, bytes, Charsets.UTF_8) }

    // last report time per event key
    val timestamps: HashMap<String, Long> by lazy { HashMap<String, Long>() }

    // false while the debug marker is set; otherwise the remote config decides whether XUtils is asked
    @JvmStatic
    fun checkNetworkAllowed(context: Context): Boolean {
        if (DebugFileFlag.hasExternalMarker()) return false
        val cfg = ConfigManager.getAdConfig()?.nested
        val needsConsent = cfg?.hasREnable() ?: true
        return if (needsConsent) {
            XUtils.dba(context)
        } else false
    }

    // true when the device region contains one of the two configured regions
    @JvmStatic
    fun isRestrictedRegion(): Boolean {
        val cc = ConfigManager.getAdConfig()?.extra?.items?.firstOrNull() ?: CameraControls()
        val region = if (cc.isEnabled) {
            val ctx = AppComponentHolder.baseAppComponent.appContext
            DeviceInfo.getRegion(ctx).lowercase(Locale.getDefault())
        } else ""
        return region.contains(StringDecoder.firstRegion()) || region.contains(StringDecoder.secondRegion())
    }

    // log event identified by root suffix, with throttle
    @JvmStatic
    fun reportEventAlt(i: Int) {
        val key = ROOT_SUFFIX
        if (!isThrottleExpired(key)) return
        timestamps[key] = System.currentTimeMillis()
        AdViewHost.logEvent(key,
            mapOf(
                ByteTextDecoder.decode(byteArrayOf(), 186) to i.toString()
            ))
    }

    // log event identified by EVENT_KEY, without throttle
    @JvmStatic
    fun reportEvent(i: Int) {
        val key = EVENT_KEY
        AdViewHost.logEvent(key,
            mapOf(
                ByteTextDecoder.decode(byteArrayOf(), 71) to i.toString()
            ))
    }

    // check throttle then log for PAGE_KEY
    @JvmStatic
    fun reportThrottled(i: Int) {
        val key = PAGE_KEY
        if (!isThrottleExpired(key)) return
        timestamps[key] = System.currentTimeMillis()
        AdViewHost.logEvent(key,
            mapOf(
                ByteTextDecoder.decode(byteArrayOf(), 107) to i.toString()
            ))
    }

    // false while the debug marker is set; otherwise the remote flag and the scan status decide
    @JvmStatic
    fun isFeatureEnabled(): Boolean {
        if (DebugFileFlag.hasExternalMarker()) return false
        val ready = ConfigManager.getAdConfig()?.nested?.hasREnable2() ?: true
        return ready && BaseScanStatusView.enabled
    }

    // true when the key was not reported within the last 10 seconds
    fun isThrottleExpired(key: String): Boolean {
        if (!timestamps.containsKey(key)) return true
        val last = timestamps[key]!!
        val delta = System.currentTimeMillis() - last
        return delta >= TimeUnit.SECONDS.toMillis(10)
    }
}
