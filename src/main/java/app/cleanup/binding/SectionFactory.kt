package app.cleanup.binding

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel

/** The cleanup home header's model: its scan status (1 waiting for storage access, 2 junk found, 3 nothing to clean). */
class SectionFactory : BaseViewModel() {
    val viewModelLazy = MutableLiveData<Int>()

    fun setScanStatus(status: Int) {
        viewModelLazy.value = status
    }
}
