package app.core.common.lib.ui.activity.nav

import android.app.Activity
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** The context a navigation starts from, with the router that builds it. */
class NavigationContext(activity: Activity) : ContextWrapper(activity) {
    val router: ARouter get() = ARouter.getInstance()
}
