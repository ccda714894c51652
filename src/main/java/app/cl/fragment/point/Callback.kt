package app.cl.fragment.point

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// The permissions' answer: once granted, the points are listed again.
class Callback(val fragment: PointFragment, val permissions: Array<String>) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        val model = fragment.viewModel
        model.viewModelScope.launch {
            model.listLiveData.value = model.pointListUse.getPointList()
        }
    }
}
