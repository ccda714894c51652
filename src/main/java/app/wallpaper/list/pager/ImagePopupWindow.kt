/*
 * Popup showing the image info layout; being focusable and outside-touchable lets
 * PopupTouchListener see outside touches and dismiss it.
 */
package app.wallpaper.list.pager

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.wallpaper.R

class ImagePopupWindow(val context: Context) : PopupWindow(context) {
    init {
        LayoutInflater.from(context).let {
            val view = it.inflate(R.layout.wallpaper_popup_window_img_info, null)
            contentView = view
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            isFocusable = true

            // The interceptor returns false, so touches still reach the content.
            setTouchInterceptor(PopupTouchListener(this))
        }
    }
}
