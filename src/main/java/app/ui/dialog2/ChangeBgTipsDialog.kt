/*
 * Shows a non-cancellable tip dialog whose title and message come from fragment arguments, and
 * reports which of its two buttons was pressed. onActivityCreated blocks Back through
 * BackKeyListener, reads the arguments, and fills the bound views. It then wires confirm and
 * cancel; each tracks its own event, sets a distinct result code and dismisses.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder as TextDecoder
import app.cache.throttle.EventDispatcher
import app.main.ui.camera.databinding.ChangeBgDialogTipsBinding as ChangeBgTipsDialogBinding
import app.base.dialog.BaseDialogFragment
import support.text.crypto.codec.ByteCipher

class ChangeBgTipsDialog : BaseDialogFragment() {

    lateinit var binding: ChangeBgTipsDialogBinding

    /**
     * Starts empty and stays so when arguments are null, which keeps the views from receiving
     * null.
     */
    private var titleText = ""

    private var messageText = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgTipsDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun releaseBinding() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        arguments?.apply {
            // A missing key falls back to the supplied default rather than null.
            titleText = getString(TextDecoder.decode(byteArrayOf(), 233), "")
            messageText = getString(TextDecoder.decode(byteArrayOf(), 63), "")
        }

        binding.titleView.text = titleText
        binding.messageView.text = messageText

        binding.confirmButton.setOnClickListener {
            EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 8))
            // Confirm reports -1 and cancel reports -3, so the caller can tell the two buttons
            // apart.
            finishWithResult(-1)
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventDispatcher.track(ByteCipher.decode(byteArrayOf(), 172))
            finishWithResult(-3)
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs two decode calls when the companion is first initialized; their results are
         * discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 200)
            ByteCipher.decode(byteArrayOf(), 76)
        }
    }

}
