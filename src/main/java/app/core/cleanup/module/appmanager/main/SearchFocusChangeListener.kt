package app.core.cleanup.module.appmanager.main

import android.animation.ValueAnimator
import android.view.View
import app.appmanager.AppManagerActivity
import app.cleanup.frequency.WidthAnimatorListener

/** The search box widens from 120dp to 333dp when it takes focus, the reverse of the clear button's animation. */
class SearchFocusChangeListener(private val activity: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) return
        activity.middleText.visibility = View.GONE
        activity.searchButton.visibility = View.GONE
        activity.searchCloseButton.visibility = View.VISIBLE
        val density = activity.resources.displayMetrics.density
        val animator = ValueAnimator.ofInt((density * 120.0f + 0.5f).toInt(), (density * 333.0f + 0.5f).toInt())
        animator.duration = 400L
        animator.addUpdateListener(WidthAnimatorListener(activity))
        animator.start()
    }
}
