/*
 * Shows an error dialog that cannot be cancelled and closes only through its two buttons, each of
 * which reports a result code. createView inflates the layout and stores it in binding.
 * onActivityCreated reads binding to wire the buttons, so createView must run first.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.main.ui.camera.databinding.ChangeBgDialogImageErrorBinding
import common.lib.ui.dialog.base.DialogBase

class ChangeBgImageErrorDialog : DialogBase() {
    lateinit var binding: ChangeBgDialogImageErrorBinding

    /**
     * 触发dialog走的逻辑
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With cancel and outside-touch dismissal off, the buttons are the way out. Each click
        // dispatches its code before dismissing.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.positiveButton.setOnClickListener {
            // -1 matches DialogInterface.BUTTON_POSITIVE, and -3 below matches BUTTON_NEUTRAL.
            dispatchResult(-1)
            dismissAllowingStateLoss()
        }

        binding.neutralButton.setOnClickListener {
            dispatchResult(-3)
            dismissAllowingStateLoss()
        }
    }

    /**
     * 绑定布局
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = ChangeBgDialogImageErrorBinding.inflate(
            inflater, container, false
        )

        return binding
    }

    override fun clearState() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object
}
