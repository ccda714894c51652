package app.scenes.animation

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.functions.Consumer

/** The link handler that the animation page gives [app.router.UriRouter]: a link in the app's own scheme is a route. */
object AdParam {
    @JvmField
    val DEFAULT: Consumer<Uri> = Consumer { ARouter.getInstance().build(it).navigation() }
}
