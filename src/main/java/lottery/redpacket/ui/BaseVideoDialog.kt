package lottery.redpacket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment

/** Base of the reward dialogs: the content is [createView]'s binding, kept as [binding]. */
abstract class BaseVideoDialog<VB : ViewDataBinding> : BaseDialogFragment() {

    lateinit var binding: VB
    val mBinding get() = binding
    fun binding() = binding
    @JvmName("binding0") fun getBinding() = binding

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createView(inflater, container).also { binding = it }
}
