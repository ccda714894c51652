/*
 * Base for data-bound screens: initViews sets the layout from getLayoutId as content and ties
 * binding to this lifecycle, and onDestroy unbinds it.
 */
package app.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.ApiViewModel
import app.base.ui.BaseFragment as AppBaseActivity

abstract class BaseActivity<VM : ApiViewModel, T : ViewDataBinding> : AppBaseActivity() {
    
    lateinit var binding: T
    
    /**
     * createViewModel runs once per instance, on the first read of viewModel.
     */
    private val viewModelLazy = lazy {
        createViewModel()
    }
    
    val viewModel by viewModelLazy

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }
    
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}
