package app.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page routed at a path from any context. */
object HostActivity {
    @JvmStatic
    fun start(context: Context, path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }
}
