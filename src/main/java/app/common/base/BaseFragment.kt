package app.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.core.base.lib.common.component.WebFragment
import app.ui.binding.base.BaseViewModel

/**
 * Base of the app's binding fragments: the view is the root of [createBinding]'s binding; once it is
 * created, the view model's finish event is followed and [initView], [initListener] and [initData] run.
 */
abstract class BaseFragment<VB : ViewDataBinding> : WebFragment() {

    lateinit var binding: VB
    @JvmName("binding0") fun getBinding() = binding
    fun requireBinding() = binding
    fun binding() = binding
    fun viewBinding() = binding
    @Suppress("UNCHECKED_CAST") @JvmName("bindingAs") fun <T> binding() = binding as T

    val fragmentScope get() = viewLifecycleOwner.lifecycleScope
    fun fragmentScope() = fragmentScope
    fun scope() = fragmentScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun provideViewModel(): BaseViewModel? = null

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun initPage() {
        provideViewModel()?.finishEvent?.observe(viewLifecycleOwner, Observer<Boolean> { if (it == true) activity?.finish() })
        initView()
        initListener()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
        if (view != null) binding.unbind()
    }
}
