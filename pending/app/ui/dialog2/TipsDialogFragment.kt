/*
 * Shows a dialog with a title and a message taken from its arguments and two buttons that pass -1
 * or -3 to onButtonClick and then close it. newInstance puts both strings into a Bundle.
 * onCreateView inflates the layout into binding, and onActivityCreated, which runs after it, fills
 * the text views and wires the buttons. The user cannot cancel the dialog, and back presses go to
 * BackKeyListenerThree.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.security.strings.crypt.StringDecryptor
import app.cleanup.binding2.LayoutIds
import app.ui.binding.CardBtnImageBinding
import app.util.text.codec.core.StringDecoder

class TipsDialogFragment : BaseDialogFragment() {

    /**
     * Both fields start empty, so the views show blank text when arguments is null or a key is
     * absent, since getString then returns the "" default.
     */
    private var title = ""
    private var message = ""

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The dialog can be closed only through its two buttons: cancel and outside taps are
        // disabled, and the listener consumes the back key.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerThree())
        arguments?.let {
            title = it.getString(StringDecoder.decode(byteArrayOf(), 191), "")
            message = it.getString(StringDecoder.decode(byteArrayOf(), 175), "")
        }
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnPositive.setOnClickListener {
            onButtonClick(-1)
            // This dismisses even after the state has been saved, so a late click does not throw.
            dismissAllowingStateLoss()
        }
        binding.btnNeutral.setOnClickListener {
            onButtonClick(-3)
            dismissAllowingStateLoss()
        }
    }


    /**
     * onCreateView sets this, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardBtnImageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.magic_dialog_tips, container, false, null)
        return binding
    }

    override fun releaseBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object Factory {
        // Decoded once when the class is loaded; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 88)
            StringDecoder.decode(byteArrayOf(), 103)
        }

        /**
         * Keeping the strings in arguments lets a recreated fragment read them again.
         */
        fun newInstance(title: String, message: String): TipsDialogFragment {
            val args = Bundle()
            args.putString(StringDecryptor.decrypt(byteArrayOf(), 152), title)
            args.putString(StringDecryptor.decrypt(byteArrayOf(), 80), message)
            val fragment = TipsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
