/*
 * Defers a fragment's data loading until its view exists, it is resumed and it is not hidden, then
 * runs loadData once per created view. Each lifecycle callback updates one flag and retries the
 * shared gate in loadIfReady. onCreateView inflates the data binding itself and re-arms needsLoad,
 * so each recreated view loads again. Pause and view destruction clear the readiness flags.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.base.BaseFragment

abstract class BaseLazyFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /** true：数据尚未加载 */
    var needsLoad: Boolean = true
        private set

    private var viewCreated: Boolean = false
    private var resumed: Boolean = false


    abstract val layoutId: Int


    // binding 已在 onCreateView 中创建，这里直接返回
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T {
        // Returns the binding assigned in onCreateView, so it is valid only after that assignment.
        return binding
    }

    /** 关键：在首屏创建时预标记，之后由生命周期决定是否真正加载 */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Re-armed on every view creation, so each new view triggers exactly one load once the
        // other conditions hold.
        needsLoad = true
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewCreated = true
        loadIfReady()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadIfReady()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadIfReady()
    }


    /**
     * 只有当：尚未加载 && 视图已创建 && 已 resume && 未被隐藏时才加载
     */
    private fun loadIfReady() {
        if (!needsLoad) return
        if (!viewCreated) return
        if (!resumed) return
        if (isHidden) return
        // Cleared before loadData runs, so a call back into loadIfReady during loading returns
        // early instead of loading twice.
        needsLoad = false
        loadData()
    }

    override fun releaseBinding() {}

    /** 执行真正的懒加载任务 */
    protected open fun loadData() {}


}
