package app.sdk.core.startup.monitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** Decides whether the start-up monitors run: the app is enabled and the policy accepted. */
object MonitorManager {
    @Volatile
    var visible = false
    @Volatile
    var enabled = false
    @Volatile
    var policyAccepted = false

    /** True while the monitors may run. */
    val active = MutableLiveData(false)

    fun refresh() {
        val now = enabled && policyAccepted
        if (active.value != now) active.postValue(now)
    }
}

/** Hands the app's visibility on to the monitors. */
object LifecycleStateObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        MonitorManager.visible = t == true
        MonitorManager.refresh()
    }
}

/** Hands the app's enabled state on to the monitors. */
object EnabledStateObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        MonitorManager.enabled = t == true
        MonitorManager.refresh()
    }
}
