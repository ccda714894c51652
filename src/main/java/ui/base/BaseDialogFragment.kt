/*
 * Base fragment with a lazily created loading dialog, show and dismiss helpers, and a page setup
 * that calls initDialog and then loadData. The back-key listener goes onto the dialog only when
 * setCanceledOnOutsideTouch is called.
 */
package ui.base

import android.content.DialogInterface
import android.view.KeyEvent
import app.ui.common.dialog.LoadingDialog
import app.core.base.lib.common.component.WebFragment

abstract class BaseDialogFragment : WebFragment() {
    
    /**
     * Built on first use with requireContext, so it must not be touched before the fragment is
     * attached.
     */
    protected val dialogLazy = lazy {
        LoadingDialog(requireContext())
    }
    
    fun getProgressDialog(): LoadingDialog {
        return dialogLazy.value
    }
    
    abstract fun initDialog()
    
    /**
     * The message is updated on each call, but show runs only while the dialog is hidden, so
     * repeated calls do not stack.
     */
    fun showProgress(msg: String) {
        getProgressDialog().message = msg
        if (!getProgressDialog().isShowing) {
            getProgressDialog().show()
        }
    }
    
    fun dismissProgress() {
        if (getProgressDialog().isShowing) {
            getProgressDialog().dismiss()
        }
    }
    
    override fun initPage() {
        initDialog()
        loadData()
    }
    
    
    override fun initViews() {
    }
    
    abstract fun loadData()
    
    fun setCanceledOnOutsideTouch(boolean: Boolean) {
        getProgressDialog().setOnKeyListener(DialogBackKeyListener)
        getProgressDialog().setCanceledOnTouchOutside(boolean)
    }
    
    object DialogBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            di: DialogInterface?,
            i: Int,
            event: KeyEvent?
        ): Boolean {
            // Consumes back-key events with repeat count 0, so back does not close the dialog;
            // other keys pass through.
            return if (i == KeyEvent.KEYCODE_BACK) {
                event!!.repeatCount == 0
            } else {
                false
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangeTask.run()
    }
    
    override fun release() {
    
    }
}
