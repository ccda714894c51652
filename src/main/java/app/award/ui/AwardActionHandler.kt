package app.award.ui

import app.award.R
import app.lottery.animation.ThemeState as RedPointHelper
import app.lottery.redpacket.common.helper.ToastHelper
import net.jalvovia.attribute.Kind as AwardAction
import app.award.ui.PhraseCreateFragment as AppRemovePopupScenes

/**
 * 处理 [AwardAction] 事件。
 */

internal class AwardActionHandler(
    private val host: AppRemovePopupScenes
) : (AwardAction) -> Unit {

    override fun invoke(action: AwardAction) {
        when (action) {
            AwardAction.Idle -> {
                RedPointHelper.logState()
            }

            AwardAction.Disallow -> {
                ToastHelper.showToast(host.requireContext().getString(R.string.get_award_err))
            }
            else -> {}
        }
    }
}
