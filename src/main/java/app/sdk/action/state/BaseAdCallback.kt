package app.sdk.action.state

import app.ad.manager.open.cache.AdInitStateHolder

/** A task driven by an ad's callbacks: each callback moves the task to a state on the main thread. */
abstract class BaseAdCallback : BaseTask() {
    fun adInfo(): String = "$state ${elapsedMillis()}"

    fun updateState(state: AdInitStateHolder, message: String = "") = runOnMainThread(state, message)
}
