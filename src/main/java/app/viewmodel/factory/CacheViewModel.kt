/*
 * Declares a ViewModel type adding nothing beyond BaseViewModel.
 */
package app.viewmodel.factory

import app.ui.binding.base.BaseViewModel

class CacheViewModel : BaseViewModel()
