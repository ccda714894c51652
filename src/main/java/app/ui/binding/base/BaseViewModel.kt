/*
 * Adds finishEvent and stateEvent, which the binding activity and fragment observe.
 */
package app.ui.binding.base

import app.core.arch.mvvm.viewmodel.base.common.AbstractViewModel
import app.model.tagged.Sentinel
import oOOOOoO0.oO0O00.ooOOo0

abstract class BaseViewModel : AbstractViewModel() {

    val finishEvent = ooOOo0<Boolean>()

    val stateEvent = ooOOo0<Sentinel>()
}
