package app.framework.ui.core.support.util

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Runs a task on the main thread while its fragment is still added (an ad callback may come after it closed). */
class SafeRunner(private val fragment: Fragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post { if (fragment.isAdded) task.run() }
    }
}
