/*
 * Creates view models for a ViewModelProvider, and supports only SecurityCheckViewModel, which
 * gets a fresh SecurityCheckRepository on each call.
 */
package app.cooldown.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.antivirus.scenes.repository.SecurityCheckRepository
import app.util.text.codec.core.StringDecoder

class ViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(c : Class <T>) : T {
        // This check passes when c is SecurityCheckViewModel or a supertype of it.
        if (c . isAssignableFrom ( SecurityCheckViewModel :: class . java)) {
            @Suppress("UNCHECKED_CAST")
            return SecurityCheckViewModel(SecurityCheckRepository()) as T
        }
        // Any other requested class throws IllegalArgumentException.
        throw( IllegalArgumentException ( StringDecoder.decode(byteArrayOf(),98)))
    }

}
