package app.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wallpaper.app.base.viewmodel.BaseViewModel

class ListStateHolder : BaseViewModel() {

    val values = MutableLiveData<List<Any>>()
}
