package app.award.ui

import app.award.R
import app.lottery.animation.RedPointHelper
import app.lottery.animation.ToastHelper
import data.award.api.model.event.action.AwardAction

/**
 * 处理 [AwardAction] 事件。
 */

internal class AwardActionHandler(
    private val host: AppRemovePopupScenes
) : (AwardAction) -> Unit {

    override fun invoke(action: AwardAction) {
        when (action) {
            AwardAction.ToReceivePage -> {
                RedPointHelper.logState()
            }

            AwardAction.AwardError -> {
                ToastHelper.showToast(host.context.getString(R.string.get_award_err))
            }
            else -> {}
        }
    }
}
