package common.util

import android.util.Log

/** Runs an owner's action, logging it under the owner's class name first. */
object DebugHelper {
    fun logDebug(owner: Any) = Runner(owner)

    class Runner(private val owner: Any) {
        fun execute(action: () -> Unit) {
            Log.d(owner.javaClass.simpleName, "execute")
            action()
        }
    }
}
