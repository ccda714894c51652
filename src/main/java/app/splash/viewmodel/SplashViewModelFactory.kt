/*
 * Factory that ignores the requested class and always builds a SplashViewModel, cast unchecked to
 * T.
 */
package app.splash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SplashViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SplashViewModel() as T
    }
}
