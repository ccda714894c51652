/*
 * Logs a decoded event tagged with the name of the current mode (mode 2, mode 4, or a fallback for
 * any other value) and then passes the value 2 to the view model's requestLive through oO0oo.
 */
package app.cache.task

import app.cache.ui.analytics.core.EventLogger
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ModeChangeAction(val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        val mode = fragment.getViewModel().mode

        val modeName: String = if (mode == 2) {
            StringDecoder.decode(
                byteArrayOf(),
                114
            )
        } else if (mode == 4) {
            StringDecoder.decode(
                byteArrayOf(),
                48
            )
        } else {
            oO0O00o.oO0oOO00(byteArrayOf(), 65)
        }

        EventLogger.log(
            StringDecoder.decode(
                byteArrayOf(),
                191
            ), modeName
        )
        // The event is logged before the request goes out, so the logged mode is the mode before
        // any effect of this request.
        fragment.getViewModel().requestLive.oO0oo(java.lang.Integer.valueOf(2))
    }
}
