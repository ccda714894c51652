/*
 * Shows a confirm-or-cancel dialog whose message is the app name placed between two strings.
 * Cancel only dismisses the dialog, while confirm first sets the result code to -1, so the caller
 * can tell which button closed it.
 */
package app.notify.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.databinding.NotifyDialogBinding
import app.base.core.common.di.holder.AppComponentHolder
import app.framework.ui.core.support.util.ScreenSize
import app.base.dialog.BaseDialogFragment

class PermissionDialogFragment : BaseDialogFragment() {
    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not kept
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 85)
        }
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: NotifyDialogBinding

    override fun getDialogWidth(): Int
        = ScreenSize.width()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): NotifyDialogBinding {
        binding = NotifyDialogBinding.inflate(inflater, container, false)
        val tvContent = binding.tvContent
        // The message is built in order: the text returned for tvContent, then the app name from
        // the app-wide component, then a second string.
        tvContent.text = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0oo(byteArrayOf(), 47, tvContent)
            .append(AppComponentHolder.baseAppComponent.app().getString(R.string.app_name))
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 195))
            .toString()
        // dismissAllowingStateLoss still closes the dialog after the host's state has been saved,
        // at the cost of that dismissal not being restored.
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnConfirm.setOnClickListener {
            // Only this path sets a result code; cancel leaves it unchanged.
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun initData() {
    }

    override fun getDialogHeight(): Int {
        // The height is a fixed 80, while the width follows the screen width.
        return 80
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
