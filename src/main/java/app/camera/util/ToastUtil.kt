package app.camera.util

import app.ui.common.ToastUtils

/** The camera's toast: the app's own (`ToastUtils`). */
object ToastUtil {
    @JvmStatic
    fun show(message: String) = ToastUtils.showToast(message)
}
