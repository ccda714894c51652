/*
 * Reacts to banner state updates from the ad loader by tracking analytics events, and in one state
 * also clears a flag on the host activity when that activity is a KotsPage. Any other state is
 * ignored.
 */
package ads.contentad.ui

import app.util.text.codec.core.StringDecoder
import app.welteren.manager.KotsPage
import app.main.home.analytics.EventTracker
import app.media.model.ads.banner.state.ViewState
import app.media.model.AdConsumer

internal class StateEventConsumer(
    private val fragment: EmptyScreenFragment
) : AdConsumer<Any?> {
    /**
     * Any value that is not a ViewState, null included, makes the cast throw.
     */
    override fun accept(t: Any?) {
        // branches on the raw ordinal of the banner state
        when ((t as ViewState).state.ordinal) {
            // Because the ordinal is matched, reordering the state enum silently changes which
            // branch runs.
            3 -> {
                // decodes the event name in place
                val bytes = byteArrayOf()
                // Same descending pass: each byte is combined with its still-unchanged
                // predecessor.
                for (index in 18 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (45 xor bytes[0].toInt()).toByte()
                EventTracker.track(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                EventTracker.track(StringDecoder.decode(byteArrayOf(), 243))
                // If the fragment is detached, activity is null, the is-check fails and nothing is
                // changed.
                fragment.activity.let {
                    if (it is KotsPage) it.setKotsChecked(false)
                }
            }
            else -> {
            }
        }
    }

}
