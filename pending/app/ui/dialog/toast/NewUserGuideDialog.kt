/*
 * Dialog that cannot be closed by back or an outside touch and offers a guide other than the one
 * named in its arguments. It maps the source argument to a PopupImageType and picks at random one
 * of the ordinals 0 to 3 other than that type's. It shows the matching image and texts. The action
 * button returns the picked ordinal through dismissWithResult, and the close view records a click
 * and returns BUTTON_NEGATIVE.
 */
package app.ui.dialog.toast

import app.base.dialog.BaseDialogFragment
import app.camera.image.LogProvider
import app.magic.camera.main.databinding.MiniTileBinding
import app.magic.camera.main.R
import app.ui.view.click.setThrottledClickListener
import app.magic.camera.common.PopupImageType
import guide.storage.GuideTracker
import app.util.text.codec.core.StringDecoder
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding

class NewUserGuideDialog : BaseDialogFragment(){
    companion object {
        init {
            StringDecoder.decrypt(byteArrayOf(), 193)
        }
    }
    lateinit var binding: MiniTileBinding
    private var source = ""
    fun configureDialog() {
        // Called from onActivityCreated; if the dialog is null these calls do nothing.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes every back event, so back never closes the
        // dialog, while other keys pass through.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }
    override fun initView() {
        
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()
        arguments?.let {
            source = it.getString(StringDecoder.decrypt(byteArrayOf(), 19), "")
            LogProvider.getLogger().log(StringDecoder.decrypt(byteArrayOf(), 79) + source)
        }
        // An unknown or empty source falls back to TN, and any exception during the search also
        // gives TN.
        val type = try {
            PopupImageType.values().find { it.key() == source } ?: PopupImageType.TN
        }catch (e: java.lang.Exception){
            PopupImageType.TN
        }
        LogProvider.getLogger().log(StringDecoder.decrypt(byteArrayOf(), 132) +  type.ordinal)

        // Pick a random guide type other than the current one
        val types = listOf(0, 1, 2, 3)
        // For a type with ordinal 1 the choice is among 0, 2 and 3; an ordinal outside 0 to 3
        // removes nothing and leaves all four possible.
        val other = types.filter {
            it != type.ordinal
        }.random()

        LogProvider.getLogger().log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 239) + other)
        // If the picked value matches none of the four ordinals, the image and texts keep what the
        // layout set.
        when(other){
            PopupImageType.BL.ordinal -> {
                binding.imageView.setImageResource(R.drawable.magic_camera_img_pop_bl)
                binding.titleView.text = StringDecoder.decrypt(byteArrayOf(), 63)
                binding.subTitleView.text = StringDecoder.decrypt(byteArrayOf(), 83)
            }
            PopupImageType.TN.ordinal -> {
                binding.imageView.setImageResource(R.drawable.magic_camera_img_pop_tn)
                binding.titleView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 111)
                binding.subTitleView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 69)
            }
            PopupImageType.MHL.ordinal -> {
                binding.imageView.setImageResource(R.drawable.magic_camera_img_pop_mhl)
                binding.titleView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 45)
                binding.subTitleView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 71)
            }
            PopupImageType.XBZH.ordinal -> {
                binding.imageView.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
                binding.titleView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 118)
                binding.subTitleView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 144)
            }
        }
        binding.closeView.setOnClickListener {
            GuideTracker.trackClick()
            // BUTTON_NEGATIVE is -2, so it cannot clash with the ordinals 0 to 3 that the action
            // button returns.
            dismissWithResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }

        binding.actionButton.setThrottledClickListener {
            // Returns the shown guide's ordinal as the result; the throttled listener limits
            // repeated taps.
            this.dismissWithResult(other)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        // binding is assigned here, before onActivityCreated, so the lateinit reads there are
        // initialized.
        binding = MiniTileBinding.inflate(inflater, container, false)
        return binding
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }
}
