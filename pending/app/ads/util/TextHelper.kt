/*
 * Gives Java callers a static text lookup backed by TabHolder.
 */
package app.ads.util

// 文本查询的静态入口，直接转交给 TabHolder
object TextHelper {

    @JvmStatic
    fun lookupText(key: String): String {
        return TabHolder.lookup(key)
    }
}
