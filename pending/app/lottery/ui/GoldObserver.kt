/*
 * Watches animation events and, on update events only, sets the hosting activity's wallet gold
 * from the event name.
 */
package app.lottery.ui

import androidx.lifecycle.Observer
import ad.log.AdLogger
import app.animation.impl.AnimationEvent
import com.app.main.lottery.binding.LotteryBinding
import custom.wallet.UserWallet

class GoldObserver<T>(
    private val owner: CallbackAction
) : Observer<Any?> {

    override fun onChanged(event: Any?) {
        if ((event as AnimationEvent).isUpdate) {
            val activity = owner.fragment.requireActivity() as LotteryBinding
            val userWallet: UserWallet = activity.userWallet
            // The name goes through AdLogger.toFloatOrNull, and gold becomes 0 when the name is
            // null or that call returns null.
            userWallet.setUserGold(event.name?.let { AdLogger.toFloatOrNull(it) } ?: 0.0f)
        }
    }
}
