/*
 * Pushes each balance update to the wallet toolbar; the cast throws on null or non-Float data.
 */
package app.award.ui

import ObserverRegistry.lifecycle.ChangeObserver

class BalanceObserver(private val fragment: PhraseCreateFragment) : ChangeObserver<Any?> {

    override fun onChanged(data: Any?) {
        val balance = data as Float
        fragment.getBinding().walletToolbar.setWalletBalance(balance)
    }
}
