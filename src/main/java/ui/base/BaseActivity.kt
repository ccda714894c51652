/*
 * Base activity whose initPage runs in a fixed order: set the layout, set up views with the saved
 * state, then load data. Subclasses override the open hooks, and the loading dialog is created
 * lazily on first request.
 */
package ui.base

import android.os.Bundle
import app.ui.common.dialog.LoadingDialog

abstract class BaseActivity : app.core.base.lib.common.component.CoreActivity() {
    
    protected val dialogLazy = lazy {
        LoadingDialog(this)
    }
    
    fun getProgressDialog(): LoadingDialog {
        return dialogLazy.value
    }
    
    override fun initPage() {
        initContentView()
        initViews(savedState)
        loadData()
    }
    
    override fun initViews(instance: Bundle?) {
        setupViews(instance)
    }
    
    open fun initContentView() {
        // A layout id of 0 means this step sets no layout.
        if (getLayoutId() != 0) setContentView(getLayoutId())
    }
    
    open fun setupViews(bundle: Bundle?) {}
    
    open fun getLayoutId(): Int = 0
    
    open fun loadData() {}
}
