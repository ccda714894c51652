/*
 * On each animator frame, writes the current value to the wallet view's amount text with 2
 * decimals.
 */
package app.ui.listener

import android.animation.ValueAnimator
import app.wallet.ui.CommonUserWalletView
import app.ui.animation2.DensityUtils

class TextCounterListener(
    private val holder: CommonUserWalletView
): ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs a float-valued animator; any other value type makes this cast throw.
        val value = animation.animatedValue as Float
        holder.binding.amountText.text = DensityUtils.formatDecimal(value, 2)
    }
}
