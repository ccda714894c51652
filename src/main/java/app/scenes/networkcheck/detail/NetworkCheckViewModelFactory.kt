/*
 * Supplies NetworkCheckViewModel to ViewModelProvider, giving each created instance a new
 * NetworkRepository; any class it cannot produce gets IllegalArgumentException.
 */
package app.scenes.networkcheck.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scenes.data.NetworkRepository
import app.util.text.codec.core.StringDecoder

class NetworkCheckViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for a supertype such as ViewModel also passes this check.
        if (modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkCheckViewModel(NetworkRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 204))
    }
}
