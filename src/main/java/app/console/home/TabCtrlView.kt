package app.console.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.cleanup.binding2.LayoutIds

/** The debug console: a full-screen dialog that shows the console's pages. */
class TabCtrlView : BaseDialogFragment() {

    override fun getTheme(): Int = android.R.style.Theme_Material_Light_NoActionBar

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, LayoutIds.ppp_layout_console, container, false)

    override fun initView() {
        childFragmentManager.beginTransaction().replace(requireView().id, WbVerConsoleFragment()).commitNow()
    }
}
