package app.vibration.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel

/** The dust page's state: [timeoutAction] holds the cleaning type the user picked (0 or 1). */
class DustViewModel : BaseViewModel() {
    val timeoutAction = MutableLiveData<Any?>()
}
