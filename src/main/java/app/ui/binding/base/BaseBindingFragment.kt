/*
 * Base fragment that assigns binding in inflateView, passes viewLifecycleOwner to it in
 * onCreateView and then registers event observers. onDestroyView calls o0000O and o0Ooo0O(null) on
 * the binding, then releaseBinding. Observers use viewLifecycleOwner, so they are tied to the
 * fragment's view, not to the fragment itself.
 */
package app.ui.binding.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.base.BaseDialogFragment
import app.model.tagged.Sentinel
import oOOOOoO0.oO0O00.ooooOo0o
import oOOOOoO0.oOo0o0oO.o0O0Oooo
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2

/**
 * 使用 DataBinding 的基类，如果是 Fragment，推荐继承自这里
 */
abstract class BaseBindingFragment<out T : oOo0o0oO_2, VM : BaseViewModel> : BaseDialogFragment() {

    val viewModelLazy = lazy { createViewModel() }
    val viewModel get() = viewModelLazy.value

    lateinit var binding: @UnsafeVariance T
    @JvmName("binding0") fun getBinding() = binding
    @JvmName("viewModel0") fun getViewModel() = viewModel

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = super.onCreateView(inflater, container, savedInstanceState)
        // Relies on inflateView having assigned binding before this line.
        binding.o0Ooo0O(viewLifecycleOwner)
        observeEvents()
        return view
    }

    override fun releaseBinding() {
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // This is the only assignment of binding in this class; onCreateView and onDestroyView
        // depend on it.
        binding = o0O0Oooo.oo0o0oO(inflater, getLayoutId(), container, false)
        return binding.o0oOo
    }

    open fun observeEvents() {
        viewModel.finishEvent.oOOOoOO(viewLifecycleOwner, object : ooooOo0o<Boolean> {
            override fun onChanged(value: Boolean?) {
                // Only true finishes the host activity; null and false are ignored, as is a
                // missing activity.
                if (value == true) activity?.finish()
            }
        })

        viewModel.stateEvent.oOOOoOO(viewLifecycleOwner, object : ooooOo0o<Sentinel> {
            override fun onChanged(value: Sentinel) {
                // Any stateEvent value dismisses progress, whatever it holds.
                dismissProgress()
            }
        })
    }

    override fun getThemeResId() = 0

    override fun onDestroyView() {
        super.onDestroyView()
        // binding 只有在视图创建后才会被赋值
        if (this::binding.isInitialized) {
            binding.o0000O()
            // Calls o0Ooo0O with null, reversing the viewLifecycleOwner passed in onCreateView.
            binding.o0Ooo0O(null)
        }
        // Runs even when binding was never assigned; it is empty here but subclasses may override
        // it.
        releaseBinding()
    }
}
