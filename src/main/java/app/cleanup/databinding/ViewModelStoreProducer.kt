package app.cleanup.databinding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** The store of the fragment's activity: the bin's list shares its host's view model. */
class ViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
