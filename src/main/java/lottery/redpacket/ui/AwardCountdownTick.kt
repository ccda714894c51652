/*
 * Callback that takes a zero-based tick index and writes the remaining count into the fragment's
 * countdownText. On the final tick it clears and enables that text and shows doneView.
 */
package lottery.redpacket.ui

import android.view.View
import app.databinding.RedPacketDialogBinding as GiftBigDialogBinding

class AwardCountdownTick(
    private val fragment: AwardDialogFragment,
    private val totalSeconds: Long
) : (Long) -> Unit {

    /**
     * With totalSeconds 4, ticks 0, 1 and 2 show 3, 2 and 1; tick 3 shows 0, then blanks it.
     */
    override fun invoke(tick: Long) {
        (fragment.binding as GiftBigDialogBinding).countdownText.text = (totalSeconds - tick - 1).toString()
        // the last tick ends the countdown
        if (tick == totalSeconds - 1) {
            (fragment.binding as GiftBigDialogBinding).countdownText.isEnabled = true
            (fragment.binding as GiftBigDialogBinding).countdownText.text = ""
            (fragment.binding as GiftBigDialogBinding).doneView.visibility = View.VISIBLE
        }
    }

}
