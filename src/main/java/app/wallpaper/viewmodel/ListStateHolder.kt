/*
 * View model exposing one observable list of mixed items, initially without a value.
 */
package app.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel

class ListStateHolder : BaseViewModel() {

    val values = MutableLiveData<List<Any>>()
}
