/*
 * A one-shot layout listener: on its first callback it detaches itself and swaps the fragment's
 * banner for a new animation, storing it in fragment.bannerView so a later swap can remove it.
 */
package app.landing.header

import android.view.View
import app.base.core.common.di.holder.AppComponentHolder
import app.text.util.builder.StringHelper

// Replaces the header banner animation once the layout has been measured.
class HeaderLayoutListener(private val fragment: LandingHeaderFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaching first keeps later layout passes, including any the new banner causes, from
        // running this again.
        v.removeOnLayoutChangeListener(this)
        LandingHeaderFragment.getSharedViewModel(fragment).removeFromParent(fragment.bannerView)
        fragment.bannerView = LandingHeaderFragment.getSharedViewModel(fragment).showAnimation(
            LandingHeaderFragment.getBinding(fragment).headerLayout,
            LandingHeaderFragment.getBinding(fragment).contentLayout,
            holdingTime = 20,
            heightOffset = (30 * -1 * StringHelper.displayMetrics(
                byteArrayOf(),
                40,
                AppComponentHolder.baseAppComponent.application().resources
            ).density + 0.5f).toInt(),
            count = 100f
        )
    }
}
