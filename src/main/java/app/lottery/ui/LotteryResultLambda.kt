/*
 * Acts on a Kind result. Idle logs the theme state. Repeat sends the fragment's last result weight
 * again with the current slider progress. Disallow shows the award error toast on the fragment's
 * root view. Other kinds do nothing.
 */
package app.lottery.ui

import app.lottery.animation.ThemeState
import app.lottery.redpacket.common.helper.ToastHelper
import app.settings.scale.SliderController
import com.app.main.lottery.R
import net.jalvovia.attribute.Kind

/**
 * 抽奖结果
 */
internal class LotteryResultLambda(
    private val holder: FragmentObserver<*>
) : Function1<Kind, Unit> {

    override fun invoke(result: Kind) {
        when (result) {
            Kind.Idle -> {
                ThemeState.logState()
            }
            Kind.Repeat -> {
                val fragment = holder.wrapper
                // When there is no previous result, nothing is sent.
                fragment.lastResult?.let {
                    fragment.dispatchResult(it.weight, SliderController.instance.computeProgress())
                }
            }
            Kind.Disallow -> {
                val instance = ToastHelper
                val string = holder.wrapper.getString(R.string.get_award_err)
                instance.show(string, holder.wrapper.binding.root)
            }
            else -> {}
        }
    }
}
