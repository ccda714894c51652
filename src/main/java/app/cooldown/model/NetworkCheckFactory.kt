/*
 * Supplies CoolDownViewModel instances to ViewModelProvider, building each with no arguments and
 * rejecting any other requested class with IllegalArgumentException.
 */
package app.cooldown.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.text.codec.core.StringDecoder

class NetworkCheckFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for a supertype such as ViewModel also passes this check.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            val viewModel = CoolDownViewModel()
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 0))
    }
}
