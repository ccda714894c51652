package app.mirorio.home

import androidx.lifecycle.Observer
import app.animation.impl.AnimationEvent
import app.scratch.ui.MirorioHomeBinding

class WalletBalanceObserver<T>(@JvmField val owner: HomeOwner) : Observer<T> {
    override fun onChanged(o: T) {
        val event = o as AnimationEvent
        if (event.isUpdate) {
            val balance = event.name?.toFloatOrNull() ?: 0f
            val binding = owner.fragment.binding as MirorioHomeBinding
            binding.walletToolbar.setWalletBalance(balance)
        }
    }
}
