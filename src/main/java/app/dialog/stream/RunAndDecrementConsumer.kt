/*
 * Consumer that, for each accepted value, runs action, decrements the shared counter, then runs
 * onZero. It does this whatever the counter's new value is.
 */
package app.dialog.stream

import app.media.model.AdConsumer
import java.util.concurrent.atomic.AtomicInteger

class RunAndDecrementConsumer<T>(action: Runnable, initialCount: AtomicInteger, onZero: Runnable) : AdConsumer<T> {

    override fun accept(value: T) {

        val action_ = action
        action_.run()
        val pendCount = initialCount
        pendCount.decrementAndGet()
        val onZero_ = onZero
        onZero_.run()
    }
    /**
     * Initialised at construction, so accept always sees these values.
     */
    val action = action
    val initialCount = initialCount
    val onZero = onZero
}
