package app.gallery.vm

import android.graphics.Bitmap
import ObserverRegistry.channel.ResultChannel
import app.data.model.ImageItem
import app.ui.binding.base.BaseViewModel
import app.base.lib.core.arch.data.Resource

class GalleryState : BaseViewModel() {

    val navigation = ResultChannel<Resource<ImageItem>>()
    val title = ResultChannel<String>()
    var folderName = ResultChannel<String>()
    var coverPath = ResultChannel<String>()
    var description = ResultChannel<String>()
    var cover = ResultChannel<Bitmap>()

    /** The saved picture, as the save names it: the one the share dialog shares. */
    val bitmapData: ResultChannel<Bitmap> get() = cover

}
