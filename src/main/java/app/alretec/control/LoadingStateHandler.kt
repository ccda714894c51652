/*
 * Reacts to ad loading status for a popup scene session. It logs every event and records analytics
 * for start and completion. On completion it also clears the session's canShowAd flag and switches
 * off the host activity's loading state. Other keys are only logged.
 */
package app.alretec.control

import androidx.fragment.app.FragmentActivity
import net.jalvovia.attribute.Kind
import app.media.ads.core.status.StatusEvent as TypedValue2
import app.welteren.manager.KotsPage
import app.media.model.AdConsumer
import app.text.TextDecoder
import app.ui.card.state.PrefsProvider
import app.cache.throttle.EventDispatcher as Analytics
import app.alretec.control.PopupScenesViewModel as Session
import app.util.text.codec.core.StringDecoder

class LoadingStateHandler<T> constructor(
    private val host: Session,
    private val activity: FragmentActivity
) : AdConsumer<TypedValue2> {
    override fun accept(state: TypedValue2) {
        val logger = PrefsProvider.createSettings()
        // Decodes an inline-encoded string in place
        val bytes = byteArrayOf()
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (163.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.log("${Session.logTag} ${String(bytes, Charsets.UTF_8)}$state")
        when (state.key) {
            Kind.STARTED -> {
                Analytics.track(
                    host.uiState.id,
                    mapOf(TextDecoder.decode(byteArrayOf(), 99) to StringDecoder.decode(byteArrayOf(), 190))
                )
            }

            // The loading indicator is turned off only when the activity is a KotsPage; for any
            // other activity the safe cast yields null and that step is skipped.
            Kind.COMPLETED -> {
                Analytics.track(
                    host.uiState.id,
                    mapOf(TextDecoder.decode(byteArrayOf(), 179) to StringDecoder.decode(byteArrayOf(), 168))
                )
                // compareAndSet changes canShowAd from true to false; if the flag is already false
                // the call does nothing, so repeated COMPLETED events leave it unchanged.
                host.canShowAd.compareAndSet(true, false)
                (activity as? KotsPage)?.setLoading(false)
            }

            else -> {}
        }
    }
}
