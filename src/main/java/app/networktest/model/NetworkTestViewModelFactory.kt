/*
 * Builds NetworkTestViewModel instances for ViewModelProvider and rejects any other requested
 * class.
 */
package app.networktest.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class NetworkTestViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so the cast to T
        // holds for them.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(oO0O00o.oO0oOO00(byteArrayOf(), 93))
    }
}
