package app.common.ui.binder.handler

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment

/** Base of the cleanup dialogs: the binding [adapterLazy] makes is the content, [backgroundDrawable] the window's background. */
abstract class ClickHandler : BaseDialogFragment() {
    abstract fun adapterLazy(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initViews()

    abstract fun backgroundDrawable(): Drawable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = adapterLazy(inflater, container)

    override fun initView() = initViews()

    override fun getBackgroundDrawable(): Drawable? = backgroundDrawable()
}
