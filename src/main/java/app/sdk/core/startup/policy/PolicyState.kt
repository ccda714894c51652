package app.sdk.core.startup.policy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.sdk.core.startup.monitor.MonitorManager

/** Whether the user has accepted the privacy policy. */
object PolicyState {
    private val accepted = MutableLiveData(false)

    fun accepted(): MutableLiveData<Boolean> = accepted
}

/** Hands policy acceptance on to the monitors. */
object PolicyObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        MonitorManager.policyAccepted = t == true
        MonitorManager.refresh()
    }
}
