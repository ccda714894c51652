/*
 * Sends wallet balance updates to the toolbar. Each value is cast to AnimationEvent, and only
 * update events set the balance.
 */
package app.mirorio.home

import androidx.lifecycle.Observer
import app.animation.impl.AnimationEvent
import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding as MirorioHomeBinding

class WalletBalanceObserver<T>(@JvmField val owner: HomeOwner) : Observer<T> {
    override fun onChanged(o: T) {
        val event = o as AnimationEvent
        if (event.isUpdate) {
            // A null or non-numeric name shows 0. For example, "12.5" gives 12.5f and "abc" gives
            // 0f.
            val balance = event.name?.toFloatOrNull() ?: 0f
            val binding = owner.fragment.binding as MirorioHomeBinding
            binding.toolbar.setWalletBalance(balance)
        }
    }
}
