package app.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel
import app.download.model.WallList
import camera.http.repository.ImageNetDataRepository
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : BaseViewModel() {

    private val scope by lazy { ImageNetDataRepository() }
    val wallpapers = MutableLiveData<WallList>()
    val previews = MutableLiveData<WallList>()
    val categories = MutableLiveData<List<String>>()

    init {
        // Loaded off the main thread, so results are posted
        launch(dispatcher = Dispatchers.IO) {
            scope.getWallpaperDataFromNet().apply {
                wallpapers.postValue(this)
                previews.postValue(this)
            }
        }
    }
}
