/*
 * Hosts a full-width ad screen, with all setup done in onActivityCreated. That method reads a
 * source id from the arguments, dispatches an event carrying adConfig's map, and widens the
 * content layout to the screen. After a one-second delay it asks BannerLoader to fill adContainer.
 * The loader's callback logs each TypedValue2 and forwards certain key ordinals to listener.
 * closeAd is the shared exit path, used by the close view, by a missing argument and by two
 * callback states. adConfig must be assigned before onActivityCreated to be included in the event,
 * while listener is read only when callbacks arrive.
 */
package app.screen.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.loader.BannerLoader
import app.cache.throttle.EventDispatcher
import ui.base.BaseActivity
import app.common.base.BaseFragment
import app.core.common.base.view.page.ScreenSize
import app.core.common.text.codec.ByteUnmasker
import app.core.lifecycle2.ActivityTracker
import app.media.model.AdConsumer
import app.navigation.throttledClick
import app.route.service.RouteService
import app.router.ServiceLocator
import app.screen.databinding.PlaqueAdBinding
import app.ui.card.state.PrefsProvider
import app.text.codec.bytes.decoder.ByteTextDecoder
import ads.nativead.holders.FullAdViewHolder
import ads.settings.TagIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.model.TypedValue2
import net.jalvovia.attribute.StateListener
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import ui.host.ViewHost
import ui.host.impl.ViewGroupHost

class PlaqueAdFragment : BaseFragment<PlaqueAdBinding>() {

    companion object {
        @JvmField val LOG_TAG: String
        @JvmField val ARG_KEY: String

        /**
         * Each string is built once, at class load. Going from the last byte down to index 1,
         * every byte is XORed with the byte before it, which is still masked because the loop runs
         * downward. Byte 0 is then XORed with a fixed key.
         */
        init {
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (tagBytes[0].toInt() xor 172).toByte()
            LOG_TAG = String(tagBytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (keyBytes[0].toInt() xor 244).toByte()
            ARG_KEY = String(keyBytes, Charsets.UTF_8)
        }
    }

    /**
     * This stays false until onActivityCreated reads it from ViewHost, so a closeAd call before
     * that point passes false to ActivityTracker.
     */
    private var shouldFinish = false
    var listener: StateListener? = null
    var adConfig: TagIndex? = null


    /**
     * The activity is finished either through its BaseActivity type or directly. The RouteService
     * flag then decides whether ActivityTracker also finishes activities, using shouldFinish.
     */
    fun closeAd() {
        val baseActivity = activity as? BaseActivity
        baseActivity?.finish()
        if (baseActivity == null) {
            activity?.finish()
        }
        // The cast is nullable, so a missing service makes the flag default to true and the
        // tracker is still called.
        val senseActivityFinishedAfter =
            (ServiceLocator.getService(ByteTextDecoder.decode(byteArrayOf(), 245)) as RouteService?)
                ?.clearTaskAfterSenseFinished ?: true
        if (senseActivityFinishedAfter) {
            ActivityTracker.tracker.finishActivities(shouldFinish)
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PlaqueAdBinding {
        return PlaqueAdBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without this argument there is nothing to load, so the screen closes and returns before
        // any event, layout or loading work.
        val sourceId: String = arguments?.getString(ARG_KEY) ?: run {
            closeAd()
            return
        }

        // Any result that is null or not a Boolean is treated as false.
        shouldFinish = ViewHost.instance.matchesTarget(ByteTextDecoder.decode(byteArrayOf(), 249)) as? Boolean ?: false
        val eventBytes = byteArrayOf()
        // This uses the same chained XOR as the companion, but over a fixed span of indices 24
        // down to 1, so the array must hold at least 25 bytes.
        for (i in 24 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 116).toByte()
        val eventName = String(eventBytes, Charsets.UTF_8)
        // A null adConfig sends an empty map rather than skipping the event.
        EventDispatcher.dispatch(eventName, adConfig?.toMap() ?: emptyMap())

        binding.contentLayout.apply {
            val params = layoutParams
            // The container is resized only when it already has layout params: its width is set to
            // the screen width and its height to match parent.
            if (params != null) {
                params.width = ScreenSize.screenWidth()
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = params
                requestLayout()
            }
        }

        // Waits a second before loading the ad into the container
        fragmentScope().launch(Dispatchers.Main) {
            // The delay runs in fragmentScope on the main thread, so it does not block and the
            // load happens one second after setup.
            delay(1000)
            val loader = BannerLoader.getInstance()
            // Passing viewLifecycleOwner ties the load to the fragment's view lifecycle rather
            // than to the fragment itself.
            loader.loadBannerInto(
                process = sourceId,
                box = ViewGroupHost(binding.adContainer),
                owner = viewLifecycleOwner,
                holderFactory = FullAdViewHolder(),
                listener = object : AdConsumer<Any?> {
                    override fun accept(value: Any?) {
                        // This is a hard cast, so any value that is not a TypedValue2 throws
                        // before logging.
                        val tv = value as TypedValue2
                        val logger = PrefsProvider.createSettings()
                        val bytes = byteArrayOf()
                        ByteUnmasker.unmask(bytes, 228)
                        logger.log("$LOG_TAG ${String(bytes, Charsets.UTF_8)}$tv")

                        // Only ordinals 3, 4, 6 and 7 reach listener, and every other ordinal is
                        // just logged. Ordinals 6 and 7 also close the screen after notifying the
                        // listener.
                        when (tv.key.ordinal) {
                            3 -> {
                                val stateLogger = PrefsProvider.createSettings()
                                val stateBytes = byteArrayOf()
                                ByteUnmasker.unmask(stateBytes, 229)
                                stateLogger.log("$LOG_TAG ${String(stateBytes, Charsets.UTF_8)} ")
                                listener?.onStarted()
                            }

                            4 -> {
                                val stateLogger = PrefsProvider.createSettings()
                                val stateBytes = byteArrayOf()
                                ByteUnmasker.unmask(stateBytes, 150)
                                stateLogger.log("$LOG_TAG ${String(stateBytes, Charsets.UTF_8)} ")
                                listener?.onPaused()
                            }

                            6 -> {
                                val stateLogger = PrefsProvider.createSettings()
                                val stateBytes = byteArrayOf()
                                ByteUnmasker.unmask(stateBytes, 120)
                                stateLogger.log("$LOG_TAG ${String(stateBytes, Charsets.UTF_8)} ")
                                listener?.onResumed()
                                // The listener is notified first, so it still runs before the
                                // activity is finished.
                                closeAd()
                            }

                            7 -> {
                                val stateLogger = PrefsProvider.createSettings()
                                val prefix = "$LOG_TAG${oO0O00o.oO0oOO00(byteArrayOf(), 75)}"
                                val stateBytes = byteArrayOf()
                                ByteUnmasker.unmask(stateBytes, 53)
                                stateLogger.log("$prefix${String(stateBytes, Charsets.UTF_8)} ")
                                listener?.onStopped()
                                closeAd()
                            }

                            else -> {}
                        }
                    }
                },
            )
        }

        // The throttled click guards against repeated taps calling closeAd several times in a row.
        binding.closeView.throttledClick {
            closeAd()
        }
    }

    /**
     * This is left empty because all setup happens in onActivityCreated.
     */
    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
