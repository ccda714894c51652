/*
 * Animates the activity's search box width by copying each animated integer value into its layout
 * params and then requesting a new layout pass.
 */
package app.cleanup.frequency

import android.animation.ValueAnimator
import app.appmanager.AppManagerActivity

internal class WidthAnimatorListener(val mWidth: AppManagerActivity) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = mWidth.searchInput.layoutParams
        layoutParams.width = animation.animatedValue as Int
        mWidth.searchInput.requestLayout()

    }

}
