/*
 * Counts down on a dialog's close button from tick indices: each call writes endCount minus the
 * tick minus one, so with endCount 4 the ticks 0, 1, 2, 3 show 3, 2, 1 and then 0.
 */
package lottery.redpacket.ui

import lottery.redpacket.R
import lottery.redpacket.databinding.LotteryRedPacketSucBinding as RedPacketDialogBinding
import lottery.redpacket.ui.LotteryRedPacketFragment as Callback2

/** Shows the remaining seconds and turns the text into an enabled close icon on the last tick. */
class CountdownDialogCloseHandler(
    private val dialog: Callback2,
    private val endCount: Long
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        dialog.mBinding.let {
            (it as RedPacketDialogBinding).closeButton.text = (endCount - (p1 as Long) - 1).toString()
            // On the final tick the just-written 0 is cleared, and the button is enabled and given
            // the close icon as its background.
            if (p1 == endCount - 1) {
                (dialog.mBinding as RedPacketDialogBinding).closeButton.let { btn ->
                    btn.isEnabled = true
                    btn.text = ""
                    btn.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
                }
            }
        }
    }
}
