package lottery.redpacket.ui

import android.view.View
import app.lottery.redpacket.ui.holder.ItemHolder

/**
 * Makes the holder's container visible once the received value equals [expectedValue] - 1.
 */
class RevealViewAction(
    val host: LotteryRedPacketScreen,
    val expectedValue: Long
) : Function1<Long?, Unit> {

    override fun invoke(offerCountError: Long?) {
        if (offerCountError != null && offerCountError == expectedValue - 1) {
            val holder = host.binding as ItemHolder
            holder.containerView.visibility = View.VISIBLE
        }
    }
}
