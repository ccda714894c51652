package app.cache.throttle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

/** Whether any screen of the app is visible, from the process lifecycle. */
class AppVisibility private constructor() : DefaultLifecycleObserver {
    val visibleState = MutableLiveData(false)

    override fun onStart(owner: LifecycleOwner) {
        visibleState.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        visibleState.value = false
    }

    companion object {
        private val instance by lazy { AppVisibility().also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) } }

        fun get() = instance
    }
}
