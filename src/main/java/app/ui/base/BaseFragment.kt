/*
 * Base for data-bound dialog fragments: onCreateView inflates getLayoutId into binding,
 * onDestroyView releases it, and viewModel comes lazily from createViewModel.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.ApiViewModel
import app.base.ui.BaseDialogFragment

abstract class BaseFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseDialogFragment() {
    
    lateinit var binding: T
    
    private val viewModelLazy = lazy {
        createViewModel()
    }
    
    val viewModel by viewModelLazy
    /**
     * The property's JVM getter is already named getViewModel, so this function takes the JVM name
     * viewModel0 to avoid a signature clash.
     */
    @JvmName("viewModel0") fun getViewModel() = viewModel

    abstract fun getLayoutId(): Int
    
    abstract fun createViewModel(): VM
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false because the fragment manager attaches the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }
}
