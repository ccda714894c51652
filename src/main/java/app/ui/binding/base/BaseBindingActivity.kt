/*
 * Base activity that builds its binding in initContentView with o0O0Oooo.oOOOoOO from getLayoutId,
 * passes itself to binding.o0Ooo0O, and registers a FinishObserver on the view model's
 * finishEvent; onDestroy calls binding.o0000O.
 */
package app.ui.binding.base

import ui.base.BaseActivity
import oOOOOoO0.oOo0o0oO.o0O0Oooo
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2

/**
 * 使用 DataBinding 的基类，如果是 Activity，推荐继承自这里
 */
abstract class BaseBindingActivity<out T : oOo0o0oO_2, VM : BaseViewModel> : BaseActivity() {

    /**
     * Lazy, so createViewModel runs once, on the first read of viewModel, which initContentView
     * makes.
     */
    val viewModelLazy = lazy { createViewModel() }
    val viewModel get() = viewModelLazy.value

    lateinit var binding: @UnsafeVariance T
    @JvmName("binding0") fun getBinding() = binding
    @JvmName("viewModel0") fun getViewModel() = viewModel

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        // Assumes initContentView has run, since reading the unassigned lateinit binding throws.
        binding.o0000O()
    }

    override fun initContentView() {
        binding = o0O0Oooo.oOOOoOO(this, getLayoutId())
        binding.o0Ooo0O(this)

        viewModel.finishEvent.oOOOoOO(this, FinishObserver<Boolean>(this))
    }
}
