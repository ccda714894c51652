package app.camera.result

import androidx.lifecycle.viewModelScope
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs [block] in the view model's scope on [context]. */
internal fun BaseViewModel.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(context, block = block)
