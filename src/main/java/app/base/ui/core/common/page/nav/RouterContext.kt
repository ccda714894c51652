package app.base.ui.core.common.page.nav

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** A context paired with the router that opens pages from it. */
class RouterContext(val baseContext: Context) {
    val router: ARouter get() = ARouter.getInstance()
}
