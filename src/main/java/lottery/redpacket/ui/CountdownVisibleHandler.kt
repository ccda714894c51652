/*
 * Drives a countdown label from tick indices and reveals the close button once the count reaches
 * zero; with endCount 4, ticks 0 to 3 show 3, 2, 1, 0.
 */
package lottery.redpacket.ui

import android.view.View
import app.databinding.RedPacketDialogBinding as CountdownFragmentBinding
import lottery.redpacket.ui.GiftBigDialog as CountdownFragment

/** Shows the remaining seconds and reveals the close button on the last tick. */
class CountdownVisibleHandler(
    private val fragment: CountdownFragment,
    private val endCount: Long
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        fragment.mBinding.let {
            (it as CountdownFragmentBinding).countdownText.text = (endCount - (p1 as Long) - 1).toString()
            // On tick endCount - 1 the 0 is cleared and the button is made VISIBLE; earlier ticks
            // leave its visibility untouched.
            if (p1 == endCount - 1) {
                (fragment.mBinding as CountdownFragmentBinding).countdownText.text = ""
                (fragment.mBinding as CountdownFragmentBinding).closeButton.visibility = View.VISIBLE
            }
        }
    }
}
