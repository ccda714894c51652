package app.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.ApiViewModel
import app.core.sdk.ui.AppBaseActivity

abstract class BaseActivity<T : ViewDataBinding, VM : ApiViewModel> : AppBaseActivity() {
    
    lateinit var binding: T
    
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
