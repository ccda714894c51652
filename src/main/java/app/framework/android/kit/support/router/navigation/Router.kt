package app.framework.android.kit.support.router.navigation

import android.app.Activity
import app.router.openPage

/** Opens a page by its route path from [activity], after [prepare] has readied what the page reads. */
class Router(private val activity: Activity) {
    fun route(path: String, prepare: () -> Unit) {
        prepare()
        openPage(activity, path)
    }
}
