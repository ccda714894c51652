package app.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page at [path] through ARouter. */
fun openPage(context: Context, path: String) {
    ARouter.getInstance().build(path).navigation(context)
}
