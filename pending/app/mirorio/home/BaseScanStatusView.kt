/*
 * Reacts to a scan status. On SUCCESS it passes the display mode captured at construction to the
 * owner's view model, and on FAILED it shows a toast with the award error string.
 */
package app.mirorio.home

import app.lottery.animation.ToastHelper
import lottery.redpacket.ui.DisplayMode
import app.scratch.ui.StringIds
import kotlin.jvm.internal.Lambda
import net.jalvovia.attribute.Kind

/**
 * Takes one argument, matching the arity passed to Lambda, and keeps owner and displayMode until a
 * status arrives.
 */
class BaseScanStatusView(val owner: RefreshLambda, val displayMode: DisplayMode) : Lambda<Unit>(1),
    (Kind) -> Unit {
    override fun invoke(scanStatus: Kind) {
        // Kind values other than SUCCESS and FAILED match no branch and do nothing.
        when (scanStatus) {
            Kind.SUCCESS -> {
                // Hand the captured display mode over to the page's view model
                owner.owner.viewModel()
                    .applyState(displayMode)
            }

            Kind.FAILED -> {
                ToastHelper.showToast(
                    owner.owner.getString(StringIds.get_award_err)
                )
            }

        }
    }
}
