package app.startup.service

import androidx.lifecycle.Observer

/** Notes when the remote config first arrives, so a wait for it can end before its timeout. */
class TimeoutObserver : Observer<Any?> {
    @Volatile
    var arrived = false
        private set

    override fun onChanged(t: Any?) {
        if (t != null) arrived = true
    }

    companion object {
        @JvmField
        val instance = TimeoutObserver()
    }
}
