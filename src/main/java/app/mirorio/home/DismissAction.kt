/*
 * Handles a result code. A code of -1 shows the red packet fragment with the stored offset, with
 * AnimationEndAction as its callback. Any other code taps the scratch button if shouldClickButton
 * is set, then refreshes the fragment.
 */
package app.mirorio.home

import app.util.text.codec.core.StringDecoder
import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding as MirorioHomeBinding
import lottery.redpacket.ui.LotteryRedPacketFragment

class DismissAction(
    @JvmField val owner: MirorioHomeFragment,
    @JvmField val offsetPx: Float
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 == -1) {
            owner.presenter.show(
                LotteryRedPacketFragment.newInstance(offsetPx),
                owner.parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 174),
                AnimationEndAction(this)
            )
        } else {
            if (owner.shouldClickButton) {
                val binding = owner.binding as MirorioHomeBinding
                binding.content.scratchButton.performClick()
            }
            // Unlike the -1 path, prepare() is not called here, only refresh().
            owner.refresh()
        }
    }
}
