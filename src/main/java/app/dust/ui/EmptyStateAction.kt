package app.dust.ui

import android.view.View
import app.databinding2.databinding.DustBinding
import app.vibration.internal.LottieHelper

/** The cleaning cycle starts: the idle animation gives way to the running one. */
class EmptyStateAction(
    private val holder: DustBinding,
    private val owner: DustFragment
) : () -> Unit {
    override fun invoke() {
        owner.enabled = false
        holder.idleAnimation.visibility = View.GONE
        holder.loadingAnimation.visibility = View.VISIBLE
        LottieHelper.toggleAnimation(holder.loadingAnimation)
    }
}
