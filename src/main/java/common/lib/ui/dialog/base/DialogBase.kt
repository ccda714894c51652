package common.lib.ui.dialog.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment

/** The app's dialog base under the names the background changer's error dialog calls it by. */
abstract class DialogBase : BaseDialogFragment() {
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createView(inflater, container)

    open fun clearState() {}

    override fun releaseBinding() = clearState()

    /** Sets the code handed to showForResult's observer when the dialog goes. */
    fun dispatchResult(code: Int) = setResultCode(code)
}
