package app.sdk.core.service

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a service of the app by its route path. */
object ServiceRegistry {
    fun get(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
