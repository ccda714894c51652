package app.lifecycle2

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import core.base.android.lib.ui.cache.MobMultipleMode

/** Opens a page container by its route, showing the fragment routed at [fragmentPath]. */
object Navigator {
    fun navigate(context: Context, containerPath: String, fragmentPath: String) {
        MobMultipleMode["Contain:Fragment"] = ARouter.getInstance().build(fragmentPath).navigation(context)
        ARouter.getInstance().build(containerPath).navigation(context)
    }
}
