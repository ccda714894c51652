package app.camera.util

import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder

object ToastUtil {
    @JvmStatic
    fun show(message: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.appContext, message, Toast.LENGTH_SHORT).show()
    }
}
