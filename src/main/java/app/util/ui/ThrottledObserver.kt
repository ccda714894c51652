/*
 * Delivers observed changes to deliver at most once every two seconds. Changes that arrive sooner
 * are not delivered but are recorded through PrefsProvider settings.
 */
package app.util.ui

import androidx.lifecycle.Observer
import app.ui.card.state.PrefsProvider

abstract class ThrottledObserver<T> : Observer<T> {
    var lastTimestamp = 0L

    override fun onChanged(value: T) {
        val now = System.currentTimeMillis()
        val diff = kotlin.math.abs(now - lastTimestamp)
        if (diff >= 2000L) {
            deliver(value)
            // The timestamp is taken after deliver returns, so time spent inside deliver counts
            // toward the next two-second window.
            lastTimestamp = System.currentTimeMillis()
        } else {
            // Changes within two seconds of the last delivery are not delivered
            PrefsProvider.createSettings().record(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 130) + value
            )
        }
    }

    abstract fun deliver(value: T)
}
