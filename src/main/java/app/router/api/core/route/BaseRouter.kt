package app.router.api.core.route

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router. */
object BaseRouter {
    @JvmStatic
    fun router(): ARouter = ARouter.getInstance()
}
