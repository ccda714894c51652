/*
 * A click listener that dispatches one event through EventDispatcher on every click.
 */
package app.quavilor.news.scale

import android.view.View
import app.cache.throttle.EventDispatcher
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

private val ClickDismissListener = View.OnClickListener {
    EventDispatcher.dispatch(oO0O00o.oO0oOO00(byteArrayOf(), 144))
}
