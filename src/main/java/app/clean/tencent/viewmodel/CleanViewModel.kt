package app.clean.tencent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.clean.tencent.event.CleanupEvent
import app.ui.binding.base.BaseViewModel

class CleanViewModel : BaseViewModel() {
    /** A category's junk found or changed. */
    val eventEmitter = MutableLiveData<CleanupEvent>()

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CleanViewModel() as T
    }
}
