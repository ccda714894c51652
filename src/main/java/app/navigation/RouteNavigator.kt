/*
 * Thin wrappers over ARouter that open routes, some fixed and some given by the caller, optionally
 * attaching one string extra before navigating.
 */
package app.navigation

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.alibaba.android.arouter.facade.Postcard

// 路由跳转器
object RouteNavigator {
    // 普通跳转
    @JvmStatic
    fun navigateTo(context: Context, url: String) {
        // Opens a constant route with url as the string extra, under the key used by
        // navigateWithString.
        navigateWithString(context, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 33), url)
    }

    // 跳转到另一固定路由
    @JvmStatic
    fun navigateToKey(context: Context, url: String) {
        // Same as navigateTo, but with a different constant route.
        navigateWithString(context, o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 15), url)
    }

    // 带回调的跳转
    @JvmStatic
    fun navigateWithCallback(context: Context, title: String, callback: (Postcard) -> Unit) {
        // title goes under a different key from navigateWithString's, and callback may add more
        // before navigation.
        navigateWithExtra(context, o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 43), title, callback)
    }

    // Opens a route by its path.
    @JvmStatic
    fun navigate(context: Context, path: String) {
        Router.getInstance().build(path).navigation(context)
    }

    /**
     * Alias of navigate; no extras are attached.
     */
    @JvmStatic
    fun open(context: Context, path: String) = navigate(context, path)

    // Opens a route by its path, telling it where it was opened from.
    @JvmStatic
    fun navigateFrom(context: Context, source: String, path: String) = navigateWithString(context, path, source)

    // 核心逻辑
    @JvmStatic
    fun navigateWithString(context: Context, path: String, url: String) {
        // navigateFrom reaches here with its source as the extra and its path as the route.
        Router.getInstance()
            .build(path)
            .withString(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 153), url)
            .navigation(context)
    }

    @JvmStatic
    fun navigateWithExtra(context: Context, path: String, value: String, callback: (Postcard) -> Unit) {
        val postcard = Router.getInstance()
            .build(path)
            .withString(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 160), value)

        // The callback runs before navigation, so anything it adds to the postcard is delivered.
        callback(postcard)
        postcard.navigation(context)
    }
}
