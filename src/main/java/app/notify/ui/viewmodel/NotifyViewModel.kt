package app.notify.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel

/** The notification content screen's selection state: whether every notification is selected, and each change
 *  of the adapter's selection. */
class NotifyViewModel : BaseViewModel() {
    val allSelected = MutableLiveData<Boolean>()
    val selectionChanged = MutableLiveData<Boolean>()

    fun setAllSelected(selected: Boolean) {
        allSelected.value = selected
    }
}
