package app.award.ui

import app.ui.binding.base.BaseViewModel
import app.util.support.ScopeUtil
import kotlinx.coroutines.Job

/** The award view models' `launch`: a coroutine in the model's scope whose failure is printed, as ScopeUtil does. */
fun <T> BaseViewModel.launch(block: suspend () -> T): Job = ScopeUtil.launch(this, block)
