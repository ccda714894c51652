package app.core.arch.mvvm.viewmodel.base.common

import androidx.lifecycle.ViewModel

/** Core of the app's view models. */
abstract class AbstractViewModel : ViewModel()
