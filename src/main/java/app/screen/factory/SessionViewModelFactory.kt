/*
 * Creates SessionViewModel instances for a ViewModelProvider.
 */
package app.screen.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.TextDecoder

class SessionViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Accepts SessionViewModel or any supertype of it, such as ViewModel, and rejects
        // unrelated classes with IllegalArgumentException.
        if (!c.isAssignableFrom(SessionViewModel::class.java)) {
            throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 87))
        }
        return SessionViewModel() as T
    }
}
