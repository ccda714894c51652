/*
 * Collapses the AppManagerActivity search bar on click by animating a width from 333dp down to
 * 120dp over 400 ms, with WidthAnimatorListener applying each frame. The steps that empty and
 * unfocus the input, restore the middle text and search button, hide the close button and dismiss
 * the keyboard are not run here; they are wrapped in a ClearEndListener attached to the same
 * animator.
 */
package app.cleanup.frequency

import android.animation.ValueAnimator
import android.view.View
import app.appmanager.AppManagerActivity
import app.base.core.common.di.holder.AppComponentHolder as ComponentHolder
import app.text.format.runtime.AdUtils as ResourceAccess

class ClearSearchClickListener(private val searchView: AppManagerActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val endListener = ClearEndListener {
            searchView.searchInput.clearFocus()
            searchView.searchInput.setText("")
            searchView.middleText.visibility = View.VISIBLE
            searchView.searchCloseButton.visibility = View.GONE
            searchView.searchButton.visibility = View.VISIBLE
            val view = searchView.window?.peekDecorView()
            searchView.hideKeyboard(view?.windowToken)
        }
        // Animated values: 333dp and 120dp converted to pixels
        val widths = IntArray(2)
        val resources = ComponentHolder.baseAppComponent.context().resources
        // Adding 0.5 before toInt rounds to the nearest pixel: at density 2.0, 333 gives 666.5,
        // stored as 666.
        widths[0] = (ResourceAccess.displayMetrics(byteArrayOf(), 40, resources).density * 333.0f + 0.5f).toInt()
        val resources1 = ComponentHolder.baseAppComponent.context().resources
        widths[1] = (ResourceAccess.displayMetrics(byteArrayOf(), 40, resources1).density * 120.0f + 0.5f).toInt()
        val animator = ValueAnimator.ofInt(*widths)
        animator.duration = 400L
        animator.addUpdateListener(WidthAnimatorListener(searchView))
        animator.addListener(endListener)
        animator.start()
    }
}
