/*
 * Base for one-shot Callback2 handlers that pass string results to a Consumer through an
 * overridable deliver.
 */
package app.ads.util

import androidx.core.util.Consumer
import app.router.Callback2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.DefaultConstructorMarker

// 只执行一次的回调基类：首次 onDone() 时调用 run()
abstract class ClickHandler(
    val consumer: Consumer<String>,
    marker: DefaultConstructorMarker?
) : Callback2, Runnable {

    val started = AtomicBoolean(true)

    open fun deliver(value: String) {
        consumer.accept(value)
    }

    open fun release() {}

    override fun onDone() {
        // compareAndSet flips started only once, so repeated or concurrent onDone calls run at
        // most one time.
        if (started.compareAndSet(true, false)) {
            this.run()
        }
    }
}
