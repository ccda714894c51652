/*
 * Has two setBadge overloads: one takes a count, the other a show-or-hide flag.
 */
package app.ui.badge

interface Badgeable {
    fun setBadge(number: Int)
    fun setBadge(isShow: Boolean)
}
