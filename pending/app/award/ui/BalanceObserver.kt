package app.award.ui

import core.observer.ChangeObserver

class BalanceObserver<T>(private val fragment: PhraseCreateFragment) : ChangeObserver {

    override fun onChanged(data: Any) {
        val balance = data as Float
        fragment.getBinding().walletToolbar.setWalletBalance(balance)
    }
}
