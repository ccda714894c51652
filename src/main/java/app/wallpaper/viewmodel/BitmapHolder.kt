/*
 * View model exposing one observable Bitmap, initially without a value.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel

class BitmapHolder : BaseViewModel() {

    var bitmaps = MutableLiveData<Bitmap>()
}
