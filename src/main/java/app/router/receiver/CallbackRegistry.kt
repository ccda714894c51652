package app.router.receiver

import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.oo0o0oO
import java.util.concurrent.CopyOnWriteArrayList

/** The listeners of one kind; [dispatch] hands each to the notifier. */
class CallbackRegistry<T> {
    private val callbacks = CopyOnWriteArrayList<T>()

    fun dispatch(notifier: oo0o0oO<in T?>) {
        callbacks.forEach { notifier.accept(it) }
    }
}
