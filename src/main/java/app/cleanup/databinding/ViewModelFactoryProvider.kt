/*
 * Supplies the host activity's default ViewModel factory, looked up again on each invoke.
 * requireActivity throws if the fragment is not attached.
 */
package app.cleanup.databinding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
