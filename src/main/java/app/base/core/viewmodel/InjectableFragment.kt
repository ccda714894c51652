package app.base.core.viewmodel

import app.ui.binding.base.BaseViewModel

/** Base of the view models that work with the app's context (the photo model writer). */
open class InjectableFragment : BaseViewModel()
