package app.mirorio.home

import androidx.lifecycle.Observer
import app.animation.impl.AnimationEvent
import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding

/** Follows the balance animation: when it ends, the wallet shows the page's balance. */
class AnimationObserver(val fragment: MirorioHomeFragment) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        if (event is AnimationEvent && event.isEnd) {
            (fragment.getBinding() as GameScratchFragmentMirorioBinding).toolbar.setWalletBalance(fragment.lastBalance)
        }
    }
}
