/*
 * Ignores the Int code, then shows the prize animation and starts a spin on the holder fragment.
 */
package app.lottery.ui

internal class RetryAction(private val holder: LotteryDialFragment) : Function1<Int, Unit> {
    override fun invoke(code: Int) {
        holder.showPrizeAnimation()
        holder.startSpin()
    }
}
