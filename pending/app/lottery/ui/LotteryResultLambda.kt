package app.lottery.ui

import app.lottery.animation.ThemeState
import app.lottery.animation.ToastHelper
import app.settings.scale.SliderController
import com.app.main.lottery.R
import net.jalvovia.attribute.Kind

/**
 * 抽奖结果
 */
class LotteryResultLambda(
    private val holder: FragmentObserver
) : Function1<Kind, Unit> {

    override fun invoke(result: Kind) {
        when (result) {
            Kind.Idle -> {
                ThemeState.logState()
            }
            Kind.Repeat -> {
                val fragment = holder.wrapper.fragment
                fragment.lastResult?.let {
                    fragment.dispatchResult(it.weight, SliderController.instance.computeProgress())
                }
            }
            Kind.Disallow -> {
                val instance = ToastHelper.instance
                val string = holder.wrapper.fragment.getString(R.string.get_award_err)
                instance.showToast(string)
            }
            else -> {}
        }
    }
}
