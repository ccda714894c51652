package app.network.client

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in this scope and prints any exception it throws instead of propagating it. */
fun CoroutineScope.launchSafely(block: suspend () -> Unit): Job = launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
