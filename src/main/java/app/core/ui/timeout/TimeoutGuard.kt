package app.core.ui.timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/** Runs a task once a wait runs out in [scope], unless its handle was cancelled first (whoever sets the flag first wins). */
class TimeoutGuard(private val scope: CoroutineScope) {

    class TimeoutHandle {
        val cancelled = AtomicBoolean(false)
    }

    fun watch(timeoutMs: Long, onTimeout: Runnable): TimeoutHandle {
        val handle = TimeoutHandle()
        scope.launch {
            delay(timeoutMs)
            if (handle.cancelled.compareAndSet(false, true)) onTimeout.run()
        }
        return handle
    }
}
