/*
 * Acts as a one-argument function: it casts its argument to ooOOo0, then observes it for target's
 * lifecycle with a GoldObserver that updates config.
 */
package app.ui.widget

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda
import oOOOOoO0.oO0O00.ooOOo0
import app.widget2.MySelfGoldView

class InvokeAction(
    val target: LifecycleOwner,
    val config: MySelfGoldView,
    f: Float
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?): Unit {
        val liveData = o as ooOOo0<*>
        liveData.observe(target, GoldObserver<Any?>(this))
        return
    }
}
