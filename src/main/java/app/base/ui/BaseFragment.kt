/*
 * Activity base that drives subclass setup from onCreate in a fixed order: initViews, restoreState
 * with the saved bundle, bindData, then setupListeners.
 */
package app.base.ui

import android.os.Bundle
import com.qq.e.base.IBase
import app.core.base.lib.common.component.CoreActivity as NativeAdData

abstract class BaseFragment : NativeAdData(), IBase {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        restoreState(savedInstanceState)
        bindData()
        setupListeners()
    }

    abstract fun setupListeners()
    /**
     * Receives null when there is no saved state.
     */
    abstract fun restoreState(savedInstanceState: Bundle?)
    abstract fun initViews()
    abstract fun bindData()
}
