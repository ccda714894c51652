/*
 * Supplies ViewModelProvider with a CacheViewModel, rejecting requests for any unrelated class.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.text.lookup.codec.TextLookup

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Passes when c is CacheViewModel or one of its supertypes, so a request for ViewModel
        // itself also receives a CacheViewModel.
        if (!c.isAssignableFrom(CacheViewModel::class.java)) {
            throw IllegalArgumentException(TextLookup.lookup(byteArrayOf(), 35))
        }
        @Suppress("UNCHECKED_CAST")
        return CacheViewModel() as T
    }
}
