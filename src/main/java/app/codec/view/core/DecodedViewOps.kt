package app.codec.view.core

import android.view.View

/** View setters called with a hidden-string key, doing what their names say. */
object DecodedViewOps {
    @JvmStatic
    fun setClickable(bytes: ByteArray, key: Int, view: View, clickable: Boolean) {
        view.isClickable = clickable
    }

    @JvmStatic
    fun setAlpha(bytes: ByteArray, key: Int, view: View, alpha: Float) {
        view.alpha = alpha
    }
}
