package app.common.base.core.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment

/** A dialog that sits at the bottom of the screen, [peekHeight] high, its content made by [createView]; the code
 * given to [notifyButtonClick] goes to [showForResult]'s observer when it is dismissed. */
abstract class BaseBottomSheetDialogFragment : BaseDialogFragment() {

    open val peekHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding? = null

    fun notifyButtonClick(code: Int) = setResultCode(code)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createView(inflater, container)

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = peekHeight

    override fun getDialogGravity(): Int = Gravity.BOTTOM
}
