package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.base.BaseViewModel

/** The magnifier's model: the page keeps its camera state itself. */
class MagnifierViewModel : BaseViewModel()

class MagnifierViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MagnifierViewModel() as T
}
