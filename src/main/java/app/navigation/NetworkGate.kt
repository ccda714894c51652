/*
 * Gates progress on login and remote-config readiness, and supplies a retry delay. The single lazy
 * instance holds a pending callback and job. Unless forced, checkAndProceed needs a user and a
 * loaded config; on success it stamps the time into MMKV, fires the callback once and cancels the
 * job. retryDelay shares no state with it: it gives 0 with no network, otherwise 10 or 3 seconds
 * depending on a stored long.
 */
package app.navigation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.ads.loader.ModuleRegistry
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import kotlinx.coroutines.cancel
import app.crash.handler.DebugLog
import app.media.model.AdConsumer
import app.network.source.AppConfigManager
import app.storage.MmkvStorage
import kotlinx.coroutines.Job as BackgroundJob

class NetworkGate private constructor() {

    companion object {
        /**
         * Created on first access; the private constructor makes this the only instance.
         */
        val instance by lazy { NetworkGate() }

        init {
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 249)
        }
    }

    /**
     * Receives true when a check passes and is then cleared, so each assigned callback fires at
     * most once.
     */
    var onResult: AdConsumer<Boolean>? = null
    /**
     * Cancelled and cleared on a passing check; a failed check leaves it running.
     */
    var job: BackgroundJob? = null

    fun checkAndProceed(route: String, force: Boolean = false): Boolean {
        val tag = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 77)
        val builder = StringBuilder()
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooooO000(byteArrayOf(), 241, builder, route)
        DebugLog.logWarning(
            tag,
            builder.append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 90)).append(force).toString()
        )

        // With force set, the login and config checks are skipped entirely.
        if (!force) {
            var canProceed = true
            // 用户登录状态
            if (ModuleRegistry.getInstance().sessionModule.getUser() == null) {
                DebugLog.logWarning(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 25),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 50)
                )
                canProceed = false
            }
            // 远程配置状态
            else if (AppConfigManager.getInstance().getConfigFlow() == null) {
                DebugLog.logWarning(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 174),
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 118)
                )
                canProceed = false
            }
            
            // Returning here leaves onResult and job untouched, so a later passing call can still
            // deliver and cancel them.
            if (!canProceed) {
                return false
            }
        }
        
        DebugLog.logWarning(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 162),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 23)
        )
        // Stores the current time under a fixed key on each passing check.
        MmkvStorage.getInstance().mmkv.encode(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 167),
            System.currentTimeMillis()
        )
        onResult?.accept(true)
        onResult = null
        job?.cancel()
        job = null
        return true
    }

    // 无网络时返回 0，否则按已存储的时间戳决定延迟
    val retryDelay: Long get() {
        val context = baseAppComponent.context()
        var isConnected = false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // API 29 and up count only cellular, Wi-Fi or Ethernet transports as connected; older
            // versions use the deprecated network info.
            if (Build.VERSION.SDK_INT >= 29) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                @Suppress("DEPRECATION")
                isConnected = activeNetwork?.isConnected == true
            }
        } catch (e: Exception) {
            // Any failure here leaves isConnected false, so the delay falls to 0.
            e.printStackTrace()
        }

        if (!isConnected) return 0L

        val firstTime = MmkvStorage.getInstance().mmkv.decodeLong(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 247),
            0L
        )
        // With nothing stored, the default 0 is below 1000, giving 10000 ms; any stored value of
        // 1000 or more gives 3000 ms.
        return if (firstTime < 1000L) 10000L else 3000L
    }
}
