package app.splash.viewmodel.timeout

import androidx.lifecycle.viewModelScope
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oOOOOoO0.oO0O00.ooOOo0

class LoadProgressViewModel : BaseViewModel() {

    @JvmField
    val progress: ooOOo0<Float> = ooOOo0()

    @JvmField
    var job: Job? = null

    /** Runs the progress up to the timeout, then tells the screen that loading has finished. */
    fun startLoading(timeoutMillis: Long) {
        job = viewModelScope.launch {
            loadTimeout(timeoutMillis)
            finishEvent.o0oOo(true)
        }
    }

    override fun onCleared() {
        job?.let { it.cancel() }
    }

}
