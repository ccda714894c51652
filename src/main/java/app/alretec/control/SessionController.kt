/*
 * Singleton holding shared session state: a lazily created Gson instance, the current coroutine
 * job and a running flag. It also has helpers that log and report scene steps and cancel work, and
 * cancelJob is where the running flag is reset.
 */
package app.alretec.control

import app.scenes.task.ScenesTask
import app.text.TextDecoder
import app.ui.card.state.PrefsProvider
import app.ui.card.state.StateListeners
import app.cache.throttle.EventDispatcher
import com.google.gson.Gson
import app.util.text.codec.core.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

object SessionController {
    val TAG = StringDecoder.decode(byteArrayOf(), 17)
    /**
     * Gson is built only on first access.
     */
    val gsonLazy by lazy { Gson() }
    var activeJob: Job? = null
    /**
     * Atomic so it can be read and set across threads; cancelJob sets it to false whether or not a
     * job existed.
     */
    val isRunning = AtomicBoolean(false)

    init {
        StateListeners.listeners.addIfAbsent(object {})
    }

    fun dispatchStep(task: ScenesTask, index: Int, flag: Boolean) {
        task.log("${task.label}#$index")
        if (flag) {
            StringDecoder.decode(byteArrayOf(), 123)
        } else StringDecoder.decode(byteArrayOf(), 166)
        EventDispatcher.dispatch(task.sceneId, mapOf(TextDecoder.decode(byteArrayOf(), 123) to StringDecoder.decode(byteArrayOf(), 122)))
    }

    fun cancelJob() {
        PrefsProvider.createSettings().info("$TAG${TextDecoder.decode(byteArrayOf(), 33)}")
        // A null or already finished job is left untouched; only an active job is cancelled.
        if (activeJob != null) {
            if (activeJob!!.isActive) {
                activeJob!!.cancel()
            }
        }
        isRunning.set(false)
    }
}
