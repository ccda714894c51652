/*
 * Holds the state of one popup scene screen and decides whether it may hand off to an ad. A caller
 * must set uiState and tracker first; only showPopupAd checks that they are set, and the other
 * methods that read uiState fail without it. adStateLiveData signals that ad loading has finished:
 * waitAdLoadEnd polls it, and showPopupAd reads its data flag. canShowAd is a one-way switch that
 * onDismiss clears, and clearing it blocks later showPopupAd calls. sceneType selects a label that
 * logAndReset reports once and then clears.
 */
package app.alretec.control

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.alretec.log.ScenesLog
import app.battery.popup.PopupScene as SceneTracker
import app.ads.loader.ModuleRegistry
import app.ads.loader.BannerLoader as AdUtils
import app.cache.throttle.EventDispatcher as Analytics
import app.media.model.ApiResult
import app.ui.binding.base.BaseViewModel
import app.util.text.codec.core.StringDecoder
import app.strings.outline.StringOutlines
import app.ui.card.state.PopupScene
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PopupScenesViewModel : BaseViewModel() {
    lateinit var uiState: PopupScene
    var sceneType: Int = 0
    lateinit var tracker: SceneTracker

    val itemsLiveData = MutableLiveData<List<Any>>()

    val countLiveData = MutableLiveData<Int>()

    val adStateLiveData = MutableLiveData<ApiResult<Boolean>>()

    /**
     * Starts true, and only onDismiss changes it, to false. Nothing here sets it back.
     */
    val canShowAd = AtomicBoolean(true)

    /**
     * Suspends until adStateLiveData holds any value, checking every 100 ms. It returns true as
     * soon as a value appears, or false when timeoutMs runs out. For example, a 350 ms timeout
     * with no value checks about four times and returns false. A zero or negative timeout returns
     * false at once.
     */
    suspend fun waitAdLoadEnd(timeoutMs: Long): Boolean {
        val logger = ScenesLog.logger()
        // XOR-chained decoding of the message bytes
        val bytes = byteArrayOf()
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (27 xor bytes[0].toInt()).toByte()
        logger.debug("$logTag ${String(bytes, Charsets.UTF_8)}$timeoutMs")
        // On timeout withTimeoutOrNull yields null, and the elvis operator turns that into false.
        return withTimeoutOrNull(timeoutMs) {
            while (adStateLiveData.value == null) {
                delay(100L)
            }
            true
        } ?: false
    }

    fun hasContent(): Boolean {
        // Both null and empty text count as no content.
        return !uiState.text.isNullOrEmpty()
    }

    /**
     * Returns only whether the loader reports sceneId as available. The config lookup and the
     * lifecycle check choose which strings are produced, but they never change the result.
     */
    fun tryOpenScene(activity: FragmentActivity, sceneId: String): Boolean {
        val hasAdPath = AdUtils.getInstance().isAvailable(sceneId)

        val uiStateData = uiState
        if (hasAdPath) {
            oO0O00o.oO0oOO00(byteArrayOf(), 135)
        } else {
            oO0O00o.oO0oOO00(byteArrayOf(), 16)
        }

        val config = ModuleRegistry.getInstance().findAttribute(sceneId)
        if (config == null || config.type == null) {
            StringDecoder.decode(byteArrayOf(), 177)
        }

        val lifecycle = activity.lifecycle
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            oO0O00o.oO0oOO00(byteArrayOf(), 235)
        } else {
            StringDecoder.decode(byteArrayOf(), 143)
        }
        return hasAdPath
    }

    fun showPopupAd(activity: FragmentActivity) {
        // If either property is unset, the call does nothing instead of throwing.
        if (this::uiState.isInitialized && this::tracker.isInitialized) {
            val showAd = uiState.showAd
            val contentReady = hasContent()
            // This is null until a result arrives. The check below uses adLoaded != false, so null
            // passes just as true does, and only an explicit false blocks.
            val adLoaded = adStateLiveData.value?.data
            val allowed = canShowAd.get()
            val logger = ScenesLog.logger()
            val builder = StringBuilder()
            StringOutlines.appendDecoded(byteArrayOf(), 134, builder, showAd)
            StringOutlines.appendDecoded(byteArrayOf(), 6, builder, contentReady)
            val builder1 = builder.append(StringDecoder.decode(byteArrayOf(), 94))
            logger.debug(builder1.append(adLoaded != false)
                .append(oO0O00o.oO0oOO00(byteArrayOf(), 84)).append(allowed).toString())

            // All four conditions must hold. For example, allowed true, showAd true, text "x" and
            // adLoaded null pass.
            if (allowed && showAd && contentReady && adLoaded != false) {
                val text = uiState.text
                val url = if (text != null) PopupAdPreloader.normalize(text) else null
                val state = uiState
                // Source is updated before preload so that preload receives the changed state.
                state.updateSource(state.source + oO0O00o.oO0oOO00(byteArrayOf(), 231))
                PopupAdPreloader.preload(url, state)
                // The finish call is skipped when the activity is already finishing.
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
        }
    }

    fun onDismiss(activity: FragmentActivity) {
        // compareAndSet leaves the flag false if it was already false. The activity is closed
        // either way.
        canShowAd.compareAndSet(true, false)
        activity.finish()
    }

    fun hasTitle(): Boolean {
        val state = uiState
        return !state.title.isNullOrEmpty()
    }

    fun getState(): PopupScene {
        return uiState
    }

    fun getParams(): Map<String, String> {
        val state = uiState
        return state.params()
    }

    fun getSceneLabel(): String {
        // Types 1 to 5 map to labels. Any other value, including the default 0, gives an empty
        // string, which logAndReset treats as nothing to report.
        return when (sceneType) {
            1 -> StringDecoder.decode(byteArrayOf(), 73)
            2 -> oO0O00o.oO0oOO00(byteArrayOf(), 16)
            3 -> StringDecoder.decode(byteArrayOf(), 57)
            4 -> oO0O00o.oO0oOO00(byteArrayOf(), 153)
            5 -> StringDecoder.decode(byteArrayOf(), 69)
            else -> ""
        }
    }

    /**
     * Sends at most one event for each value set in sceneType. After the call sceneType is 0, so
     * calling again without setting it logs nothing.
     */
    fun logAndReset() {
        val label = getSceneLabel()
        if (label.isNotEmpty()) {
            val state = uiState
            Analytics.logEvent(state.id, mapOf(label to StringDecoder.decode(byteArrayOf(), 159)))
        }
        sceneType = 0
    }

    companion object {
        @JvmField
        val logTag: String

        init {
            // XOR-chained decoding of the tag bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (191 xor bytes[0].toInt()).toByte()
            // Computed once when the companion object loads, and used as the prefix of
            // waitAdLoadEnd's debug message.
            logTag = String(bytes, Charsets.UTF_8)
        }
    }
}
