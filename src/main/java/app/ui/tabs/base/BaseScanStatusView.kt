/*
 * Base tab fragment that inflates a shared container layout and shows its placeholder only when a
 * subclass reports preloading. On data init it reveals the container, then asks an activity-scoped
 * view model to load content for the subclass's tab name. Subclasses may reset state after the
 * view is destroyed.
 */
package app.ui.tabs.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.text.codec.runtime.impl.TextUtil
import app.common.base.BaseFragment
import app.crash.handler.DebugLog
import app.databinding.OpenFragmentTabContainerBinding

abstract class BaseScanStatusView : BaseFragment<ViewDataBinding>() {

    /**
     * Taken from the activity's store, so all tabs in one activity share a single instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }
    open fun isPreloaded(): Boolean = false

    override fun initData() {
        DebugLog.logWarning(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 166),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 45) + getTabName()
        )
        showContainer()
        viewModel.loadTabContentIfNeeded(requireActivity(), getTabName(), TabHolder(this))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = OpenFragmentTabContainerBinding.inflate(inflater,container,false).apply {
        // 根据 isPreloaded() 决定是否显示占位视图，否则隐藏
        placeholder.visibility = if (isPreloaded()) View.VISIBLE else View.GONE
    }

    fun showContainer() {
        (binding as OpenFragmentTabContainerBinding).container.visibility = View.VISIBLE
    }

    open fun clearTabState() {}
    abstract fun getTabName(): String

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the superclass teardown.
        clearTabState()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            TextUtil.decode(byteArrayOf(), 252)
        }
    }

}
