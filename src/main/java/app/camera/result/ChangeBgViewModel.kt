/*
 * Loads the image list from ImageNetDataRepository as soon as the view model is created, hands it
 * to picData, and derives an ordered list of distinct type names for typeNames. Every load runs
 * through the private launch helper. That helper sets loadState to LoadingState before the
 * coroutine starts and to DoneState after it finishes, even when the load throws.
 */
package app.camera.result

import app.ui.binding.base.BaseViewModel
import app.download.model.ImageList
import camera.http.repository.ImageNetDataRepository
import app.util.log.Logger
import app.util.text.codec.core.StringDecoder
import oO0O00.oO0O00o.o0000O
import oOOOOoO0.oO0O00.ooOOo0
import androidx.lifecycle.viewModelScope
import app.camera.magic.common.base.DoneState
import app.camera.magic.common.base.LoadingState
import app.camera.magic.common.base.PageState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ChangeBgViewModel : BaseViewModel() {

    // 数据仓库
    private val repository by lazy { ImageNetDataRepository() }

    // 网络返回结果
    val picData = ooOOo0<ImageList>()

    val typeNames = ooOOo0<MutableList<String>>()

    // 加载状态: 加载中 / 完成
    val loadState = ooOOo0<PageState>()

    init {
        loadPageData()
    }


    /**
     * If the repository throws, picData and typeNames stay unchanged. If buildTypeNames throws,
     * picData has already been given the result. launch logs either failure.
     */
    fun loadPageData() {
        launch(o0000O.o00o0O) {
            repository.getImageDataFromNet().let {

                picData.oO0oo(it)

                Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 8) + it.images?.getOrNull(0))
                // Type names are rebuilt only when images has entries, so a null or empty list
                // leaves typeNames with its previous value.
                if (!it.images.isNullOrEmpty()){
                    buildTypeNames(it)
                }


            }
        }
    }

    /**
     * 按类型去重，按类型序号排序后发布类型名列表
     */
    fun buildTypeNames(imageList: ImageList) {
        val types = mutableListOf<String>()
        // distinctBy keeps the first image of each type, so that image's typeSort decides the
        // order. Nulls sort first, and a non-numeric typeSort throws NumberFormatException.
        // Example: A(2), B(1), A(3) yields B, A.
        imageList.images.orEmpty().distinctBy { it.type }
            .sortedBy { it.typeSort?.toInt() }
            .forEach {
                types.add(it.type.orEmpty())
            }

        typeNames.oO0oo(types)
    }

    private fun launch(dispatcher: CoroutineDispatcher, block: suspend () -> Unit) {
        // This is set synchronously through value, so launch must be called on the main thread.
        // The end state uses postValue because it is set on the dispatcher's thread.
        loadState.value = LoadingState
        viewModelScope.launch(dispatcher) {
            try {
                block()
            } catch (e: Exception) {
                Logger.getInstance().e(e)
            }
            // This line runs after both success and a caught failure, so a failed load still ends
            // the loading state.
            loadState.postValue(DoneState)
        }
    }
}
