package app.common.ui.binder.handler

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment

/** Base of the cleanup dialogs: the content is [adapterLazy]'s binding, the window takes [backgroundDrawable]. */
abstract class ClickHandler : BaseDialogFragment() {
    abstract fun adapterLazy(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initViews()

    open fun backgroundDrawable(): Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        adapterLazy(inflater, container)

    override fun initView() = initViews()

    override fun getBackgroundDrawable(): Drawable? = backgroundDrawable()
}
