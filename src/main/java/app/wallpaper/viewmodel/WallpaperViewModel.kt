package app.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel
import app.download.model.WallList
import camera.http.repository.ImageNetDataRepository
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import app.ui.components.base.mvvm.ShowEmpty
import app.ui.components.base.mvvm.ShowIdle
import app.ui.components.base.mvvm.ShowLoading
import app.ui.components.base.mvvm.ViewEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class WallpaperViewModel : BaseViewModel() {

    private val scope by lazy { ImageNetDataRepository() }
    val wallpapers = MutableLiveData<WallList>()
    val previews = MutableLiveData<WallList>()
    val categories = MutableLiveData<List<String>>()
    /** One tab page's items: its wallpapers with an ad spacer after every fourth. */
    val list = MutableLiveData<List<Any>>()
    /** Loading state for the page: loading while a request runs, idle once it answers, empty when it fails. */
    val uiEvents = MutableLiveData<ViewEvent>()

    init {
        // Loaded off the main thread, so results are posted
        launch(dispatcher = Dispatchers.IO) {
            scope.getWallpaperDataFromNet().apply {
                wallpapers.postValue(this)
                previews.postValue(this)
            }
        }
    }

    /** The wallpaper list as it arrives (the page derives its categories from it). */
    val events get() = wallpapers
    /** The category names, one tab each. */
    val states get() = categories
    /** The list as the tab pages read it from the activity's model. */
    val typeGroups get() = previews

    /** Loads the wallpapers again (the page's retry button). */
    fun loadWallpapers() {
        launch(dispatcher = Dispatchers.IO) {
            scope.getWallpaperDataFromNet().apply {
                wallpapers.postValue(this)
                previews.postValue(this)
            }
        }
    }

    private fun launch(dispatcher: CoroutineDispatcher, block: suspend () -> Unit) {
        uiEvents.value = ShowLoading
        viewModelScope.launch(dispatcher) {
            try {
                block()
                uiEvents.postValue(ShowIdle)
            } catch (e: Exception) {
                uiEvents.postValue(ShowEmpty)
            }
        }
    }
}
