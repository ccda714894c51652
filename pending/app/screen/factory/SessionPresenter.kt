/*
 * Turns a scheme request into a fullscreen session fragment when an ad for the request's aliased
 * id is ready. Otherwise it asks for that ad to load and fails the route. Each call logs one event
 * with the tag from a lazily built TagIndex, the ad readiness, the id and its overlay type. The
 * returned fragment gets the same TagIndex instance and a listener that reports start, resume and
 * pause to ScreenTracker under the target's name and completes the callback on stop.
 */
package app.screen.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.control.AppStartControls
import app.ads.loader.ModuleRegistry
import net.jalvovia.attribute.Attribute
import app.ads.control.model.FragmentPhaseListener
import app.cache.throttle.EventDispatcher
import app.scheme.base.registry.SchemeRegistry
import ads.settings.TagIndex
import app.router.RouterException
import app.route.service.ActionCallback
import app.ads.util.NameAliases
import app.screen.Handler
import app.screen.options.DisplayOptions
import schemes.dispatch.factory.Target
import app.screen.tracking.ScreenTracker
import app.util.shared.Helpers
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder

class SessionPresenter(
    val target: Target,
) : Handler {

    /**
     * Built from the target on first access and then reused, so every resolve call and every
     * fragment from this presenter share one TagIndex.
     */
    val index: Lazy<TagIndex> = lazy { target.build() }

    override fun resolve(request: SchemeRegistry.SchemeRequest, callback: ActionCallback): Fragment {

        val ovlayId: String = NameAliases.resolveAlias(request.path)

        val hasAd = AppStartControls.getInstance().isAdReady(ovlayId)

        val tagIndex: TagIndex = index.value
        // Called before tag is read so the tag comes from a parsed index, and it runs on every
        // resolve, not only the first.
        tagIndex.ensureParsed()
        val tag: String = tagIndex.tag

        val groupAtt: Attribute? =
            ModuleRegistry.getInstance().findAttribute(ovlayId)

        // When no attribute is registered for the id, a fixed fallback string is logged as the
        // overlay type.
        val overlayType: String = groupAtt?.type ?: TextDecoder.decode(byteArrayOf(), 141)

        val adType = if (hasAd) StringDecoder.decode(byteArrayOf(), 201) else TextDecoder.decode(byteArrayOf(), 213)

        val eventName = TextDecoder.decode(byteArrayOf(), 186)

        val params = Helpers.newParams(byteArrayOf(), 32, eventName)
        params.put(TextDecoder.decode(byteArrayOf(), 255), tag)
        params.put(TextDecoder.decode(byteArrayOf(), 82), adType)
        params.put(TextDecoder.decode(byteArrayOf(), 85), ovlayId)
        params.put(TextDecoder.decode(byteArrayOf(), 132), overlayType)
        params.put(StringDecoder.decode(byteArrayOf(), 236), eventName)

        Helpers.logEvent(byteArrayOf(), 178, EventDispatcher, params)

        // This uses the readiness value read at the start of the call, so the logged ad type and
        // the branch taken always agree.
        if (hasAd) {

            val state: TagIndex = index.value
            val listener = object : FragmentPhaseListener {
                override fun onStopped() {
                    callback.onComplete()
                }

                override fun onStarted() {
                    val key = TextDecoder.decode(byteArrayOf(), 126)
                    val value = TextDecoder.decode(byteArrayOf(), 112)
                    ScreenTracker.track(target.name, mapOf(key to value))
                }

                override fun onResumed() {
                    val key = TextDecoder.decode(byteArrayOf(), 226)
                    val value = StringDecoder.decode(byteArrayOf(), 229)
                    ScreenTracker.track(target.name, mapOf(key to value))
                }

                override fun onPaused() {
                    val key = StringDecoder.decode(byteArrayOf(), 215)
                    val value = StringDecoder.decode(byteArrayOf(), 217)
                    ScreenTracker.track(target.name, mapOf(key to value))
                }
            }

            val fragment = SessionFragment()
            val bundle = Bundle()
            bundle.putString(SessionFragment.ARG_OVERLAY_ID, ovlayId)
            fragment.arguments = bundle
            fragment.listener = listener
            fragment.tagIndex = state
            return fragment
        } else {
            // 광고가 준비되지 않았으면 요청만 하고 예외로 종료
            AppStartControls.getInstance().requestAd(ovlayId)
            // The callback is completed before the exception is thrown, so the caller is released
            // even though no fragment is returned.
            callback.onComplete()
            val builder = Helpers.newBuilder(ovlayId)
            val message = Helpers.buildMessage(byteArrayOf(), 169, builder)
            throw RouterException(211, message)
        }


    }

    /**
     * Marks the session screen as priority 1, fullscreen and not cancelable.
     */
    override fun attach(options: DisplayOptions) {
        options.priority = 1
        options.fullscreen = true
        options.cancelable = false
    }


}
