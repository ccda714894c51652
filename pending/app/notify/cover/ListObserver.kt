package app.notify.cover

import ObserverRegistry.lifecycle.ChangeObserver

/**
 * Submits each observed list to the fragment's adapter.
 */
internal class ListObserver<T>(private val viewModel: NotifyAppFragment) : ChangeObserver<Any?> {
    override fun onChanged(value: Any?) {
        val items = value as List<ApplicationState>
        viewModel.getAdapter().submitList(items)
    }
}
