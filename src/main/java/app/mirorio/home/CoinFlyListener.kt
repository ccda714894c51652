package app.mirorio.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** When the coins have flown to the wallet, the page shows the new balance. */
class CoinFlyListener(val fragment: MirorioHomeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.updateBalance()
    }
}
