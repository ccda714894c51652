package app.ui.common

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder

/** Shows a short toast, posted to the main thread. */
object ToastUtils {
    @JvmStatic
    fun showOnMainThread(text: CharSequence) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(AppComponentHolder.baseAppComponent.appContext(), text, Toast.LENGTH_SHORT).show()
        }
    }
}
