package app.wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.wallpaper.app.base.viewmodel.BaseViewModel

class BitmapHolder : BaseViewModel() {

    var bitmaps = MutableLiveData<Bitmap>()
}
