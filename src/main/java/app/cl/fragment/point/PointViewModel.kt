/*
 * Holds the TypeTag rows for the point screen and a PointListUse that is created lazily on first
 * access. list and listLiveData refer to the same LiveData instance.
 */
package app.cl.fragment.point

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel
import app.antivirus.scenes.data.TypeTag
import com.cleanup.scenes.domain.PointListUse

class PointViewModel :BaseViewModel() {
    val pointListUse by lazy(PointViewModelFactory)
    val listLiveData = MutableLiveData<List<TypeTag>>()
    object PointViewModelFactory:()-> PointListUse{
        override fun invoke(): PointListUse {
            return PointListUse()
        }
    }
    var list: MutableLiveData<List<TypeTag>> = listLiveData
}
