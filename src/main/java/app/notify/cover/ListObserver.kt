package app.notify.cover

import ObserverRegistry.lifecycle.ChangeObserver
import app.ui.model.MenuEntry as ApplicationState

/**
 * Submits each observed list to the fragment's adapter.
 */
internal class ListObserver<T>(private val viewModel: NotifyAppFragment) : ChangeObserver<Any?> {
    override fun onChanged(value: Any?) {
        val items = value as List<ApplicationState>
        viewModel.getAdapter().setList(items)
    }
}
