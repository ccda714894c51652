package app.splash.viewmodel.timeout

import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.Job
import oOOOOoO0.oO0O00.ooOOo0

class LoadProgressViewModel : BaseViewModel() {

    @JvmField
    val progress: ooOOo0<Float> = ooOOo0()

    @JvmField
    var job: Job? = null

    override fun onCleared() {
        job?.let { it.cancel() }
    }

}
