package app.camera.ui.magic.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.main.ui.camera.databinding.ChangeBgDialogTipsBinding

/** The magic pages' tips dialog: a title, a message, confirm (-1) and, where offered, cancel (-3). */
open class MagicTipsDialog : BaseDialogFragment() {

    lateinit var binding: ChangeBgDialogTipsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        val args = arguments ?: Bundle()
        binding.titleView.text = args.getString(TITLE, "")
        binding.messageView.text = args.getString(MESSAGE, "")
        binding.cancelButton.visibility = if (args.getBoolean(CANCEL, true)) View.VISIBLE else View.GONE
        binding.confirmButton.setOnClickListener { onConfirm() }
        binding.cancelButton.setOnClickListener { onCancel() }
    }

    open fun onConfirm() {
        setResultCode(-1)
        dismissAllowingStateLoss()
    }

    open fun onCancel() {
        setResultCode(-3)
        dismissAllowingStateLoss()
    }

    companion object {
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val CANCEL = "cancel"

        fun <T : MagicTipsDialog> T.withTips(title: String?, message: String?, cancel: Boolean = true): T =
            apply { arguments = bundleOf(TITLE to title, MESSAGE to message, CANCEL to cancel) }
    }
}
