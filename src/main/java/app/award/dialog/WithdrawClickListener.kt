/*
 * Handles a click by logging an event and then asking DialogLauncher to load a session with a
 * decoded prefix, using the dialog's child fragment manager. The launcher reports back through the
 * callback. SUCCESS logs a second event and passes StatusHandler to AdConfig.withTheme.
 * ERROR_PREPARE shows the award error toast over the dialog's root view. CALLBACK_START sets
 * result code -2 and closes the dialog. Any other status does nothing.
 */
package app.award.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import app.R
import app.cache.overlay.DialogLauncher
import app.cache.throttle.EventDispatcher as AdViewHost
import net.jalvovia.attribute.Kind as Callback2
import app.util.text.codec.core.StringDecoder
import app.lottery.animation.ThemeState as AdConfig
import app.lottery.redpacket.common.helper.ToastHelper
import app.text.TextDecoder

class WithdrawClickListener(@JvmField val fragment: AwardDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        AdViewHost.onEvent(StringDecoder.decode(byteArrayOf(
        ), 5))
        val prefix = TextDecoder.decode(byteArrayOf(
        ), 189)
        // A child fragment manager keeps any fragment the launcher shows nested inside this dialog
        // rather than the activity.
        val manager: FragmentManager = fragment.childFragmentManager
        DialogLauncher.loadSession(
            prefix,
            manager,
            object : Function1<Callback2, Unit> {
                // Reacts to the state reported back by the launcher
                override fun invoke(status: Callback2) {
                    when (status) {
                        Callback2.SUCCESS -> {
                            AdViewHost.onEvent(StringDecoder.decode(byteArrayOf(
                            ), 6))
                            AdConfig.withTheme(StatusHandler)
                        }

                        Callback2.ERROR_PREPARE -> {
                            ToastHelper.show(
                                fragment.getString(R.string.get_award_err),
                                fragment.getBinding().root
                            )
                        }

                        Callback2.CALLBACK_START -> {
                            fragment.setResultCode(-2)
                            // The allowing-state-loss variant still dismisses after the host's
                            // state has been saved, where plain dismiss would throw.
                            fragment.dismissAllowingStateLoss()
                        }

                        else -> {
                        }
                    }
                }
            }
        )
    }
}
