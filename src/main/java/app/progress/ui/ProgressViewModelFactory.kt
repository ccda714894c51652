/*
 * Supplies ProgressViewModel instances to ViewModelProvider, and throws IllegalArgumentException
 * for any class it cannot produce.
 */
package app.progress.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ProgressViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for ProgressViewModel and for any of its supertypes, so the cast below
        // holds.
        if (modelClass.isAssignableFrom(ProgressViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProgressViewModel() as T
        }
        throw IllegalArgumentException(oO0O00o.oO0oOO00(byteArrayOf(), 191))
    }
}
