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
        loadData()
    }
    
    override fun initViews(instance: Bundle?) {
        setupViews(instance)
    }
    
    open fun initContentView() {
        setContentView(getLayoutId())
    }
    
    abstract fun setupViews(bundle: Bundle?)
    
    abstract fun getLayoutId(): Int
    
    abstract fun loadData()
}
