/*
 * A dialog that cannot be cancelled and shows a guide card for one of four popup image types,
 * picked at random from the types other than the one named in its arguments. onCreateView inflates
 * two bindings first, and onActivityCreated then reads the arguments, fills the card and wires its
 * buttons. The close and action buttons report different results through dismissWithResult. The
 * second binding gets a title and an animation, and the dialog dismisses itself when that
 * animation ends. The dialog has a transparent background with no dimming.
 */
package app.ui.dialog.toast

import app.base.dialog.BaseDialogFragment
import app.camera.image.LogProvider
import app.magic.camera.main.databinding.MiniTileBinding
import app.magic.camera.main.R
import app.navigation.setThrottledClickListener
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
import android.animation.Animator
import app.client.module.ui.databinding.AppContextHolder
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2

class NewUserGuideDialog : BaseDialogFragment(){
    companion object {
        init {
            StringDecoder.decrypt(byteArrayOf(), 193)
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 136)
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 4)
        }
    }
    /**
     * Assigned in onCreateView, so it must not be read before that runs or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MiniTileBinding
    /**
     * Read from the arguments twice: first to find the current type, then again under a second key
     * as the toast title.
     */
    private var source = ""
    /**
     * Defaults to true when the arguments lack the flag or are absent.
     */
    private var animate = true

    /**
     * Filled by an unchecked cast in onCreateView, which throws ClassCastException if the inflated
     * binding is another type.
     */
    private lateinit var toastBinding: AppContextHolder
    /**
     * The key listener returns true only for back, so back presses are consumed and other keys
     * pass through; the null-safe calls do nothing while no dialog exists.
     */
    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }
    /**
     * Left empty because all setup runs in onActivityCreated, after both bindings exist.
     */
    override fun initView() {
        
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()
        arguments?.let {
            source = it.getString(StringDecoder.decrypt(byteArrayOf(), 19), "")
            LogProvider.getLogger().log(StringDecoder.decrypt(byteArrayOf(), 79) + source)
        }
        // An unmatched key or a thrown exception both fall back to TN.
        val type = try {
            PopupImageType.values().find { it.key() == source } ?: PopupImageType.TN
        }catch (e: java.lang.Exception){
            PopupImageType.TN
        }
        LogProvider.getLogger().log(StringDecoder.decrypt(byteArrayOf(), 132) +  type.ordinal)

        // Pick a random guide type other than the current one
        val types = listOf(0, 1, 2, 3)
        // Removing the current ordinal leaves three candidates, for example type ordinal 1 gives
        // 0, 2 or 3.
        val other = types.filter {
            it != type.ordinal
        }.random()

        LogProvider.getLogger().log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 239) + other)
        // other is matched against the four ordinals; a value matching no branch leaves the card
        // views as inflated.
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
        // BUTTON_NEGATIVE is -2, so a close result cannot be confused with a type ordinal from the
        // action button.
        binding.closeView.setOnClickListener {
            GuideTracker.trackClick()
            dismissWithResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }

        // The throttled listener reports the randomly chosen ordinal, telling the caller which
        // type was offered.
        binding.actionButton.setThrottledClickListener {
            this.dismissWithResult(other)
            this.dismissAllowingStateLoss()
        }
        arguments?.let {
            source = it.getString(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 110), "")
            animate = it.getBoolean(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 203), true)
        }
        toastBinding.txtTitle.text = source
        // The flag picks one of two animation assets for the same view.
        if (!animate) {
            toastBinding.lotBg.setAnimation(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 151))
        } else {
            toastBinding.lotBg.setAnimation(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 160))
        }
        toastBinding.lotBg.oO0oo()
        // Dismissing in onAnimationEnd closes the dialog once the animation finishes, even if no
        // button was pressed.
        toastBinding.lotBg.oOo0o0oO.oO000.o0O00OOo.add(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}

        })
    }

    /**
     * Only binding is returned, so it supplies the dialog's content view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = MiniTileBinding.inflate(inflater, container, false)
        toastBinding = oOo0o0oO_2.ooooOo0o(inflater, R.layout.magic_fragment_toast_dialog, container, false, null) as AppContextHolder
        return binding
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * The window exists by onStart, and assigning the edited attributes back applies the zero dim
     * amount.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes?.let { params ->
                params.dimAmount = 0f
                it.attributes = params
            }
        }
    }
}
