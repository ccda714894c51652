/*
 * Callbacks the pager sends as pages scroll, settle or get selected.
 */
package app.wallpaper.list.pager

interface PageListener {
    fun onPageSelected(position: Int, isBottom: Boolean)
    fun onPageScrolled(direction: Boolean, position: Int)
    fun onSettled()
}
