package app.base.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/**
 * Base of the app's dialogs that keep their binding as [binding]: the content is [createBinding]'s root.
 * [showDialog] shows the dialog and hands its result code on dismiss, as [showForResult] does.
 */
abstract class BindingDialogFragment<VB : ViewDataBinding> : BaseDialogFragment() {

    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBinding(inflater, container).also { binding = it }

    fun showDialog(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)
}
